package databinding;

import android.webkit.WebView;
import android.widget.LinearLayout;

import app.ui.binding.LinearWebBinding;

/**
 * The binding of fragment_policy: a LinearLayout holding the policy WebView, read as wvPolicy.
 */
public final class FragmentPolicyBinding extends LinearWebBinding {
    public final WebView wvPolicy;

    public FragmentPolicyBinding(LinearLayout root, WebView wvPolicy) {
        super(root, wvPolicy);
        this.wvPolicy = wvPolicy;
    }
}
