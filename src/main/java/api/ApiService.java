package api;

import app.user.User;

import model.ConversionInfo;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The backend's API, relative to the base URL built in AppComponent.
 */
public interface ApiService {
    /**
     * Posts the attribution data; the answer is the user to store (an empty user id when there is
     * none).
     */
    @POST("conversion")
    Call<User> sendConversion(@Body ConversionInfo conversionInfo);
}
