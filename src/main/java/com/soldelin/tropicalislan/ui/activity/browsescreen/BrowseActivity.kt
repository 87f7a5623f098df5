/*
 * Hosts one WebView that loads a url taken from the view model's url flow, with cookies,
 * JavaScript, storage and file access turned on, and a custom web and chrome client attached.
 * onCreate sets up the client first, then the WebView and its settings, then starts loadUrl, and
 * last wires keyboard visibility listeners. The back key moves back in the WebView history, and a
 * second press within 1.5 s also loads the stored url again. File chooser results come back
 * through onActivityResult, which answers the public filePathCallback once and then clears it.
 */
package com.soldelin.tropicalislan.ui.activity.browsescreen

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.CookieManager
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import base.BaseBindingActivity
import base.BrowseChromeClient
import pelmeVel.PageLoadListener
import app.browser.LinkHandlingWebViewClient
import com.soldelin.tropicalislan.R
import app.ui.binding.LinearBinding
import app.ui.binding.WebFrameBinding
import keyboard.KeyboardLifecycleCallbacks
import keyboard.KeyboardLifecycleListener
import keyboard.KeyboardListener
import softinput.SoftInputHelper
import support.NavigationUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * BindingInflater goes to the base class constructor, and binding.webView below is the WebView it
 * finds.
 */
class BrowseActivity : BaseBindingActivity<WebFrameBinding>(BindingInflater) {

    companion object {
        const val ZERO_VALUE = 0
    }

    lateinit var webViewClient: LinkHandlingWebViewClient
    /**
     * True from a back navigation until its 1.5 s timer runs out.
     */
    private var isBackPending = false
    val viewModel by viewModels<BrowserViewModel>()
    /**
     * Held only so onDestroy can drop the toast's view.
     */
    private var loadingToastBinding: LinearBinding? = null
    /**
     * Public and set from outside this class; onActivityResult answers it and then sets it to
     * null.
     */
    var filePathCallback: ValueCallback<Array<Uri>>? = null

    object BindingInflater : Function1<LayoutInflater, WebFrameBinding> {
        override fun invoke(inflater: LayoutInflater): WebFrameBinding {
            // The layout's root must be a FrameLayout, or the cast below throws
            // ClassCastException.
            val view = inflater.inflate(R.layout.activity_browse, null, false)
            val webView = ViewBindings.findChildViewById<WebView>(view, R.id.wb_custom)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.wb_custom))
            return WebFrameBinding((view as FrameLayout), webView)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun showLoadingToast() {
        // The toast_item root must be a LinearLayout for the cast below.
        val inflate = layoutInflater.inflate(R.layout.toast_item, null, false)
        val view = ViewBindings.findChildViewById<TextView>(inflate, R.id.tv_toast)
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.tv_toast))
        loadingToastBinding = LinearBinding(inflate as LinearLayout, view)
        view.text = getString(R.string.loading)

        val toast = Toast(this)
        toast.duration = Toast.LENGTH_LONG
        toast.view = loadingToastBinding?.root
        toast.show()
    }

    override fun onBackPressed() {
        // When there is no history, the press is swallowed; super is not called, so the activity
        // stays open.
        if (binding.webView.canGoBack()) {
            // A back press while the previous one is still pending (1.5 s) also reloads the page
            if (isBackPending) {
                // Example: press at 0 s goes back; press at 1 s, with the flag still set, also
                // starts loadUrl and goes back again.
                loadUrl(binding.webView)
            }
            isBackPending = true
            binding.webView.goBack()
            // Every press starts its own timer, and the first one to finish clears the flag.
            lifecycleScope.launch(Dispatchers.IO) {
                delay(1500)
                withContext(Dispatchers.Main) {
                    isBackPending = false
                }
            }
        }
    }

    @SuppressLint("ShowToast")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A failed toast is ignored, so the rest of setup still runs.
        try {
            showLoadingToast()
        } catch (_: Exception) {
        }

        // Must come before loadUrl, which sets callbackEnabled on this lateinit property.
        webViewClient = LinkHandlingWebViewClient(this, PageLoadListener(this))
        binding.webView.webViewClient = webViewClient

        binding.webView.apply {
            CookieManager.getInstance().setAcceptCookie(true)
            // Third-party cookies are allowed for this WebView only.
            CookieManager.getInstance().setAcceptThirdPartyCookies(this, true)
            isSaveEnabled = true
            isFocusable = true
            isFocusableInTouchMode = true
            isVerticalScrollBarEnabled = false
            isHorizontalScrollBarEnabled = false
            setLayerType(View.LAYER_TYPE_HARDWARE, null)
        }

        binding.webView.settings.apply {
            // An https page may not load http resources.
            mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
            javaScriptEnabled = true
            domStorageEnabled = true
            loadsImagesAutomatically = true
            databaseEnabled = true
            useWideViewPort = true
            allowFileAccess = true
            javaScriptCanOpenWindowsAutomatically = true
            loadWithOverviewMode = true
            allowContentAccess = true
            setSupportMultipleWindows(false)
            builtInZoomControls = true
            displayZoomControls = false
            cacheMode = WebSettings.LOAD_DEFAULT
            // Drops the "; wv" token from the default user agent.
            userAgentString = userAgentString.replace("; wv", "")
            // saveFormData is only set on API 27 and lower.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1) {
                @Suppress("DEPRECATION")
                saveFormData = true
            }
        }

        binding.webView.webChromeClient = BrowseChromeClient(this)

        loadUrl(binding.webView)

        // Keyboard visibility listener, removed again when the activity is destroyed
        val keyboardVisibilityListener = SoftInputHelper(8, this)
        // Example: ADJUST_RESIZE (0x10) gives 0x10 and passes; ADJUST_NOTHING (0x30) gives 0x30
        // and the require throws IllegalArgumentException.
        val input = window.attributes.softInputMode and WindowManager.LayoutParams.SOFT_INPUT_MASK_ADJUST and (WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        require(input != WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING) {
            "Parameter:activity window SoftInputMethod is SOFT_INPUT_ADJUST_NOTHING. In this case window will not be resized"
        }
        val content = findViewById<View>(android.R.id.content) as ViewGroup
        val content1 = content.rootView
        val keyboardListener = KeyboardListener(this, keyboardVisibilityListener)
        // Listens on the root view's tree, so each layout pass reaches the keyboard listener.
        content1.viewTreeObserver.addOnGlobalLayoutListener(keyboardListener)
        val keyboardLifecycleListener = KeyboardLifecycleListener(this, keyboardListener)
        // Registered on the application, with this activity passed in.
        application.registerActivityLifecycleCallbacks(KeyboardLifecycleCallbacks(keyboardLifecycleListener, this))
    }

    // Loads the stored user's url once the view model has read it; the web client's page-finished
    // callback is on while that url is still the first one.
    fun loadUrl(webView: WebView) {
        lifecycleScope.launch {
            // Waits until a non-null value with a non-empty url comes; if none comes, the
            // coroutine stays suspended until lifecycleScope is cancelled.
            val user = viewModel.urlFlow.first { it != null && it.url.isNotEmpty() }
            webViewClient.callbackEnabled = user.isFirst
            webView.loadUrl(user.url)
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            // Runs only when focus is gained.
            NavigationUtils.onWindowFocus(this, binding.webView)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == BrowseChromeClient.FILE_CHOOSER_REQUEST) {
            val uploadFileCallBack = filePathCallback ?: return
            // parseResult's result is passed on as is, and the callback is then cleared, so it is
            // answered once.
            uploadFileCallBack.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, data))
            filePathCallback = null
        }
    }

    override fun onDestroy() {
        // Dropped before super so the destroyed activity's toast view is no longer held here.
        loadingToastBinding = null
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        try {
            // Writes cookies to storage on every pause; any failure is ignored.
            CookieManager.getInstance().flush()
        } catch (_: Exception) {
        }
    }
}
