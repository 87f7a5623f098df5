/*
 * Drives BrowseActivity through one session with a user already stored. It checks the loading
 * toast and the web settings, that the first finished page replaces the stored url and clears the
 * first flag, that a link opens an outside viewer, how back presses behave, and that a chosen file
 * reaches the page's callback. The helpers run DAO calls off the main thread and poll the main
 * looper. A proxy-built WebView provider parses the file chooser's result.
 */
package com.soldelin.tropicalislan.ui.activity.browsescreen;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewFactory;
import android.widget.TextView;

import app.browser.LinkHandlingWebViewClient;
import app.di.AppComponent;
import app.di.BaseApplication;
import app.user.User;
import app.user.UserDao;

import base.BrowseChromeClient;

import com.soldelin.tropicalislan.R;

import java.lang.reflect.Proxy;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class BrowseActivityTest {

    /**
     * Each call gets its own thread because Room refuses queries on the main thread.
     */
    private static <T> T offMain(Callable<T> call) throws Exception {
        return Executors.newSingleThreadExecutor().submit(call).get();
    }

    /**
     * Polls for up to 20 seconds, idling the main looper each turn so work posted by background
     * tasks runs. It throws AssertionError once the deadline passes.
     */
    private static void waitFor(Callable<Boolean> condition) throws Exception {
        long deadline = System.currentTimeMillis() + 20_000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            SystemClock.sleep(20);
        }
    }

    /** The host's WebView (absent under Robolectric) answering FileChooserParams.parseResult. */
    private static void hostWebViewParsesFileChooserResults() throws Exception {
        // Both types are looked up by name through reflection because the SDK does not expose
        // them.
        Class<?> provider = Class.forName("android.webkit.WebViewFactoryProvider");
        Class<?> statics = Class.forName("android.webkit.WebViewFactoryProvider$Statics");
        // parseFileChooserResult with RESULT_OK returns the result intent's data as a one-element
        // array; any other method or result code returns null.
        Object parser = Proxy.newProxyInstance(statics.getClassLoader(), new Class<?>[]{statics},
                (proxy, method, args) -> method.getName().equals("parseFileChooserResult")
                        && (int) args[0] == Activity.RESULT_OK ? new Uri[]{((Intent) args[1]).getData()} : null);
        // Put in as the WebView factory's provider so FileChooserParams.parseResult reaches the
        // parser above; the finally block at the end clears it again.
        ReflectionHelpers.setStaticField(WebViewFactory.class, "sProviderInstance", Proxy.newProxyInstance(
                provider.getClassLoader(), new Class<?>[]{provider},
                (proxy, method, args) -> method.getName().equals("getStatics") ? parser : null));
    }

    @Test
    public void browseLoadsTheStoredUrlHandlesPagesAndLinksGoesBackAndDeliversChosenFiles() throws Exception {
        AppComponent component = (AppComponent) ((BaseApplication) RuntimeEnvironment.getApplication()).generatedComponent();
        UserDao dao = component.localStore.get().userDao;
        // The user is stored, with the first flag set, before the activity starts, so the activity
        // has a url to load.
        offMain(() -> BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> dao.upsert(new User("https://start.example/", "user-1", true), continuation)));

        BrowseActivity activity = Robolectric.buildActivity(BrowseActivity.class).setup().get();
        WebView webView = activity.findViewById(R.id.wb_custom);
        ShadowWebView shadowWebView = shadowOf(webView);
        // The toast uses a custom layout whose text view is tv_toast.
        TextView toastText = ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast);
        assertEquals(activity.getString(R.string.loading), toastText.getText().toString());
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, webView.getSettings().getMixedContentMode());
        assertTrue(shadowWebView.getWebChromeClient() instanceof BrowseChromeClient);

        // The stored url loads only after an asynchronous read, so the test waits for it.
        waitFor(() -> "https://start.example/".equals(shadowWebView.getLastLoadedUrl()));
        LinkHandlingWebViewClient client = (LinkHandlingWebViewClient) shadowWebView.getWebViewClient();
        assertTrue(client.callbackEnabled);

        // The first finished page becomes the stored url; later pages do not.
        client.onPageFinished(webView, "https://final.example/");
        // The loggedIn value turning false shows the store has finished.
        waitFor(() -> !activity.getViewModel().getLoggedIn().getValue());
        assertEquals(new User("https://final.example/", "user-1", false), offMain(dao::getUrl));
        client.onPageFinished(webView, "https://later.example/");
        // Runs any posted work, so a store started by the second page would already show below.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("https://final.example/", offMain(dao::getUrl).url);

        // Every url contains the empty (hidden) text, so a link goes to an outside viewer.
        Uri link = Uri.parse("https://link.example/page");
        // Returns false while also starting an outside viewer, as the next lines show.
        assertFalse(client.shouldOverrideUrlLoading(webView, new WebResourceRequest() {
            @Override public Uri getUrl() { return link; }
            @Override public boolean isForMainFrame() { return true; }
            @Override public boolean isRedirect() { return false; }
            @Override public boolean hasGesture() { return true; }
            @Override public String getMethod() { return "GET"; }
            @Override public Map<String, String> getRequestHeaders() { return null; }
        }));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(link, started.getData());

        // Back walks the history; a second back while the first is pending also reloads the url.
        webView.loadUrl("https://other.example/");
        // canGoBack is false by default here; setting it sends back presses to goBack.
        shadowWebView.setCanGoBack(true);
        activity.onBackPressed();
        assertEquals(1, shadowWebView.getGoBackInvocations());
        // The first back press only calls goBack; the loaded url is unchanged.
        assertEquals("https://other.example/", shadowWebView.getLastLoadedUrl());
        activity.onBackPressed();
        assertEquals(2, shadowWebView.getGoBackInvocations());
        // The reload uses the url the activity started with, not the later stored one.
        assertEquals("https://start.example/", shadowWebView.getLastLoadedUrl());

        // A file chooser opens for result 100 and its answer reaches the page's callback.
        Uri[][] received = new Uri[1][];
        Intent chooser = new Intent(Intent.ACTION_GET_CONTENT);
        // true means the chrome client took over the chooser.
        assertTrue(shadowWebView.getWebChromeClient().onShowFileChooser(webView, value -> received[0] = value,
                new WebChromeClient.FileChooserParams() {
                    @Override public int getMode() { return MODE_OPEN; }
                    @Override public String[] getAcceptTypes() { return new String[0]; }
                    @Override public boolean isCaptureEnabled() { return false; }
                    @Override public CharSequence getTitle() { return null; }
                    @Override public String getFilenameHint() { return null; }
                    @Override public Intent createIntent() { return chooser; }
                }));
        assertEquals(100, shadowOf(activity).getNextStartedActivityForResult().requestCode);
        Uri chosen = Uri.parse("content://files/1");
        hostWebViewParsesFileChooserResults();
        try {
            // The result is matched to the chooser intent started above, so the activity receives
            // RESULT_OK with the chosen uri.
            shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(chosen));
        } finally {
            // Cleared even if delivery throws, so later code does not see the proxy provider.
            ReflectionHelpers.setStaticField(WebViewFactory.class, "sProviderInstance", null);
        }
        assertArrayEquals(new Uri[]{chosen}, received[0]);
        // The callback is dropped once used, so a later result cannot reach it a second time.
        assertNull(activity.getFilePathCallback());
    }
}
