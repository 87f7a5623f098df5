/*
 * Pairs a FrameLayout root with a WebView reference. getRoot returns the frame, and the WebView is
 * reached only through its public field.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

/** Binding for FrameLayout containing a WebView. */
public final class WebFrameBinding implements ViewBinding {
    public final FrameLayout root;
    public final WebView webView;

    public WebFrameBinding(FrameLayout root, WebView webView) {
        this.root = root;
        this.webView = webView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
