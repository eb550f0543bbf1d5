package expo.modules.noutubeview

import android.content.Context
import android.graphics.Bitmap
import android.view.MotionEvent
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout

/**
 * Wraps a JavaScript-enabled WebView and registers it with nouController so the sleep timer can
 * pause its videos. The start script, if set, runs as each page begins loading. When
 * pull-to-refresh is on, a drag that starts with the page at the top and ends more than
 * pullDistance lower reloads the page.
 */
class NouTubeView(context: Context) : FrameLayout(context) {
    val webView = WebView(context)
    private var scriptOnStart = ""
    private var pullToRefreshEnabled = false
    private var pullStartY = -1f
    /**
     * 80 dp in pixels; at density 2.0 a pull must pass 160 px.
     */
    private val pullDistance = 80 * resources.displayMetrics.density

    init {
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
                if (scriptOnStart.isNotEmpty()) view.evaluateJavascript(scriptOnStart, null)
            }
        }
        addView(webView)
        nouController.webView = webView
    }

    fun setPullToRefreshEnabled(enabled: Boolean) { pullToRefreshEnabled = enabled }
    fun setScriptOnStart(script: String) { scriptOnStart = script }
    fun setTextZoom(textZoom: Int) { webView.settings.textZoom = textZoom }

    // Every event of a gesture passes here, whether or not the WebView consumes it.
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            // -1 marks a gesture that began below the top, so its UP never reloads.
            MotionEvent.ACTION_DOWN -> pullStartY = if (webView.scrollY == 0) event.y else -1f
            MotionEvent.ACTION_UP -> if (pullToRefreshEnabled && pullStartY >= 0 && event.y - pullStartY > pullDistance) webView.reload()
        }
        return super.dispatchTouchEvent(event)
    }
}
