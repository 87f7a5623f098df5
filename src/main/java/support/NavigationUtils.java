package support;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebView;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Screen navigation, WebView and window helpers, and the helpers that stand over the app's hidden
 * strings: those hand their input back unchanged and decode nothing.
 */
public final class NavigationUtils {
    public static final Map<String, String> stored = new ConcurrentHashMap<>();

    public static String decode(String hidden) {
        return hidden;
    }

    public static String decryptMsg(String hidden) {
        return hidden;
    }

    public static String key(String hidden) {
        return hidden;
    }

    public static String getString(String hidden) {
        return hidden;
    }

    public static void openActivity(Activity activity, Class<?> destination) {
        activity.startActivity(new Intent(activity, destination));
    }

    /** Opens the destination screen in place of the current one. */
    public static void navigate(Activity activity, Class<?> destination) {
        openActivity(activity, destination);
        activity.finish();
    }

    public static void checkState(boolean condition, String message) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }

    /** Full screen while the window has focus: system bars hidden, shown again by a swipe. */
    public static void onWindowFocus(Activity activity, View view) {
        WindowCompat.setDecorFitsSystemWindows(activity.getWindow(), false);
        WindowInsetsControllerCompat controller = WindowCompat.getInsetsController(activity.getWindow(), view);
        controller.hide(WindowInsetsCompat.Type.systemBars());
        controller.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
    }

    /** Shared WebView setup: cookies kept, JavaScript on. */
    public static void configureWebView(Activity activity, WebView webView) {
        CookieManager.getInstance().setAcceptCookie(true);
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
        webView.getSettings().setJavaScriptEnabled(true);
    }

    public static void store(String key, String value) {
        stored.put(key, value);
    }
}
