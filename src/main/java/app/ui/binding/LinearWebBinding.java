/*
 * Pairs a LinearLayout root with a WebView reference. getRoot returns the layout, while the
 * WebView is reached only through its public field.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/** Binding for LinearLayout containing a WebView. */
public class LinearWebBinding implements ViewBinding {
    public final LinearLayout root;
    public final WebView webView;

    public LinearWebBinding(LinearLayout root, WebView webView) {
        this.root = root;
        this.webView = webView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
