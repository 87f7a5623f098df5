package app.api;

import api.ApiService;

import app.user.User;

import java.io.IOException;

import model.ConversionInfo;

/**
 * The splash view model's request repository: sends the conversion data through the API service.
 */
public final class ApiRepository {
    /**
     * Set once at construction; every fetch sends through this service.
     */
    public final ApiService apiService;

    public ApiRepository(ApiService apiService) {
        this.apiService = apiService;
    }

    /**
     * Blocks until the backend answers; a network failure throws IOException, an HTTP error status
     * returns null.
     */
    public User fetch(ConversionInfo conversionInfo) throws IOException {
        // execute() sends the request on the calling thread and waits, so callers need a
        // background thread.
        return apiService.sendConversion(conversionInfo).execute().body();
    }
}
