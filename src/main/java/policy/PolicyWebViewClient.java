package policy;

import android.webkit.WebViewClient;

/**
 * The policy page's web client: links open inside the policy WebView.
 */
public final class PolicyWebViewClient extends WebViewClient {
}
