package policy;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.soldelin.tropicalislan.R;

/**
 * Holds the address of the policy page (a string setting).
 */
public final class PolicyViewModel extends AndroidViewModel {
    public final String url;

    public PolicyViewModel(Application application) {
        super(application);
        this.url = application.getString(R.string.policy_url);
    }
}
