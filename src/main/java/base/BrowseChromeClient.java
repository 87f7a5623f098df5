package base;

import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.soldelin.tropicalislan.ui.activity.browsescreen.BrowseActivity;

/**
 * Opens the system file chooser for the page's file inputs; the activity hands the chosen files to
 * the kept callback when the result (request code 100) comes back.
 */
public final class BrowseChromeClient extends WebChromeClient {
    public static final int FILE_CHOOSER_REQUEST = 100;
    public final BrowseActivity activity;

    public BrowseChromeClient(BrowseActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                     FileChooserParams fileChooserParams) {
        ValueCallback<Uri[]> previous = activity.getFilePathCallback();
        if (previous != null) {
            previous.onReceiveValue(null);
        }
        activity.setFilePathCallback(filePathCallback);
        activity.startActivityForResult(fileChooserParams.createIntent(), FILE_CHOOSER_REQUEST);
        return true;
    }
}
