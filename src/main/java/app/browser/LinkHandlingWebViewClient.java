/*
 * Routes a WebView's page-load and link events. When a page finishes loading, it either opens
 * HomeActivity (if the page title matches a set text) or, when enabled, passes the URL to the
 * listener. A tapped link whose URL matches neither of two exclusion texts is handed to another
 * app as a send, dial or view intent instead of loading in the WebView.
 */
package app.browser;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import pelmeVel.PageLoadListener;

import com.soldelin.tropicalislan.ui.activity.homescreen.HomeActivity;

import support.NavigationUtils;
import runtime.Preconditions;

import text.StringUtils;
import text.UrlMatcher;

import registry.Registry;

import kotlin.Unit;

public final class LinkHandlingWebViewClient extends WebViewClient {
    public final Activity activity;

    public final Registry<String, Unit> listener;

    /**
     * Starts false, so onPageFinished passes no URLs to the listener until a caller sets it to
     * true.
     */
    public boolean callbackEnabled;

    public LinkHandlingWebViewClient(Activity activity, PageLoadListener listener) {
        super();
        Preconditions.checkNotNull("activity", activity);
        this.activity = activity;
        this.listener = listener;
    }

    /**
     * startActivity throws when no app handles the intent, and shouldOverrideUrlLoading relies on
     * its catch block to absorb that.
     */
    public final void launchIntent(Intent intent) {
        this.activity.startActivity(intent);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);

        String title;
        // Both view and title must be non-null before matching; otherwise the title check is false
        // and control falls to the listener branch.
        boolean isBrowserCustomTabCallback = (view != null && (title = view.getTitle()) != null
                && StringUtils.matchesText(title,
                NavigationUtils.decode("")));

        if (isBrowserCustomTabCallback) {
            NavigationUtils.openActivity(this.activity, HomeActivity.class);
        } else if (this.callbackEnabled) {
            try {
                // String.valueOf turns a null url into the text "null", so the listener always
                // gets a non-null string; any exception it throws is dropped.
                listener.apply(String.valueOf(url));
            } catch (Exception exception) {
            }
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        if (request != null && request.getUrl() != null) {
            String dataString = request.getUrl().toString();
            if (dataString != null) {
                try {
                    // This launch does not return on its own; whether the WebView also loads the
                    // URL depends on the exclusion check below.
                    if (UrlMatcher.containsText(dataString,
                            NavigationUtils.decode(""))) {
                        launchIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(dataString)));
                    }

                    // A URL containing either exclusion text skips this block and reaches return
                    // false, so the WebView loads it itself.
                    if (!UrlMatcher.containsText(dataString,
                            NavigationUtils.decode("")) &&
                            !UrlMatcher.containsText(dataString,
                            NavigationUtils.decode(""))) {
                        Intent intent;

                        if (UrlMatcher.containsText(dataString,
                                NavigationUtils.decode(""))) {
                            intent = new Intent(Intent.ACTION_SEND);
                            intent.setType(NavigationUtils.decode(""));
                            // The recipient is the URL with the matched text replaced by an empty
                            // string, and the chooser lets the user pick the sending app.
                            intent.putExtra(Intent.EXTRA_EMAIL, new String[]{
                                    UrlMatcher.replace(dataString,
                                            NavigationUtils.decode(""), "")});
                            launchIntent(Intent.createChooser(intent, NavigationUtils.decode("")));
                        } else if (UrlMatcher.containsText(dataString,
                                NavigationUtils.decode(""))) {
                            intent = new Intent(Intent.ACTION_DIAL);
                            intent.setData(Uri.parse(dataString));
                            launchIntent(Intent.createChooser(intent, NavigationUtils.decode("")));
                        } else {
                            launchIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(dataString)));
                        }
                        // Every link handled here returns true, so the WebView does not also load
                        // it.
                        return true;
                    }
                } catch (Exception ex) {
                    // A failure, such as no app for the intent, also returns true, so the WebView
                    // stays on the current page.
                    return true;
                }
            }
        }
        return false;
    }
}
