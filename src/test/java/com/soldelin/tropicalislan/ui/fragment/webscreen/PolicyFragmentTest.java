/*
 * Opens the policy page from the home activity and checks how its WebView is set up. The checks
 * cover the URL taken from the policy_url string, the policy WebView and Chrome client classes,
 * and JavaScript and DOM storage being enabled.
 */
package com.soldelin.tropicalislan.ui.fragment.webscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.webkit.WebView;

import com.soldelin.tropicalislan.R;
import com.soldelin.tropicalislan.ui.activity.homescreen.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import policy.PolicyWebChromeClient;
import policy.PolicyWebViewClient;

@RunWith(RobolectricTestRunner.class)
public class PolicyFragmentTest {

    @Test
    public void thePolicyPageLoadsTheViewModelUrl() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        activity.findViewById(R.id.tv_policy).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        WebView webView = activity.findViewById(R.id.wv_policy);
        // Robolectric's WebView shadow records the last URL passed to it instead of loading it, so
        // the request can be compared directly.
        assertEquals(activity.getString(R.string.policy_url), shadowOf(webView).getLastLoadedUrl());
        assertTrue(shadowOf(webView).getWebViewClient() instanceof PolicyWebViewClient);
        assertTrue(shadowOf(webView).getWebChromeClient() instanceof PolicyWebChromeClient);
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        assertTrue(webView.getSettings().getDomStorageEnabled());
    }
}
