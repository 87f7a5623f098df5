package policy;

import android.webkit.WebChromeClient;

/**
 * The policy page's chrome client: the WebView's default handling.
 */
public final class PolicyWebChromeClient extends WebChromeClient {
}
