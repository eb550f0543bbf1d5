/*
 * Keeps state shared across the module: the WebView of the latest NouTubeView, a sleep timer
 * posted on the main-thread Handler, and fixed message texts. When the timer fires, it runs the
 * pause script once and resets sleepAt to 0, which the other methods read as "no timer".
 */
package expo.modules.noutubeview

import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.webkit.WebView

val nouController = NouController()

class NouController {
    /** The WebView of the current NouTubeView, whose video the sleep timer pauses. */
    var webView: WebView? = null
    private val handler = Handler(Looper.getMainLooper())
    private var sleepAt = 0L
    private val sleep = Runnable {
        sleepAt = 0L
        webView?.evaluateJavascript("document.querySelectorAll('video').forEach(v => v.pause())", null)
    }
    private val texts = mapOf("download_complete" to "Download complete", "download_failed" to "Download failed")

    fun setSleepTimer(minutes: Long) {
        clearSleepTimer()
        // Uses uptime, the clock postAtTime expects; 2 minutes gives now + 120000 ms.
        sleepAt = SystemClock.uptimeMillis() + minutes * 60_000
        handler.postAtTime(sleep, sleepAt)
    }

    fun clearSleepTimer() {
        handler.removeCallbacks(sleep)
        sleepAt = 0L
    }

    fun getSleepTimerRemainingMs(): Long = if (sleepAt == 0L) 0L else maxOf(0L, sleepAt - SystemClock.uptimeMillis())

    // Unknown keys come back unchanged.
    fun t(key: String): String = texts[key] ?: key
}
