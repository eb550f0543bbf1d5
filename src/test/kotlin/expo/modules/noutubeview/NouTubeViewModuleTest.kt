/*
 * Drives the module through AppContext the way the app's JavaScript would. It runs under
 * Robolectric, so the tests can advance and inspect the main looper, WebView and CaptioningManager
 * as shadows. Network cases use throwaway local HTTP servers. Each test checks one path: the sleep
 * timer, downloads and their events, progress-line parsing, feeds, translation, caption style or
 * view props.
 */
package expo.modules.noutubeview

import android.os.Environment
import android.os.Looper
import android.view.MotionEvent
import android.view.accessibility.CaptioningManager
import com.sun.net.httpserver.HttpServer
import expo.modules.kotlin.AppContext
import kotlinx.coroutines.runBlocking
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.net.InetSocketAddress
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class NouTubeViewModuleTest {
    private val app = AppContext(RuntimeEnvironment.getApplication()).apply { load(NouTubeViewModule()) }
    private fun call(name: String, vararg args: Any?) = runBlocking { app.call(name, *args) }

    private fun serve(path: String, body: ByteArray, type: String): String {
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // Every request under path gets status 200 and the same body, with its length declared up
        // front.
        server.createContext(path) { it.responseHeaders.add("Content-Type", type); it.sendResponseHeaders(200, body.size.toLong()); it.responseBody.use { out -> out.write(body) } }
        server.start()
        return "http://127.0.0.1:${server.address.port}$path"
    }

    @Test fun sleepTimerPausesTheVideoWhenItRunsOut() {
        val webView = (app.createView() as NouTubeView).webView
        call("setSleepTimer", 2.0)
        // Exactly 120000 because the shadow clock does not move until the looper is advanced.
        assertEquals(120_000L, call("getSleepTimerRemainingMs"))
        // Advancing two minutes runs the posted pause Runnable.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2))
        assertTrue(shadowOf(webView).lastEvaluatedJavascript.contains("pause()"))
        assertEquals(0L, call("getSleepTimerRemainingMs"))
    }

    @Test fun asyncSleepTimerResolvesAndClears() {
        // The call returns only once the promise settles, and by then the timer must read one
        // minute.
        call("setSleepTimerAsync", 1.0)
        assertEquals(60_000L, call("getSleepTimerRemainingMs"))
        call("clearSleepTimer")
        assertEquals(0L, call("getSleepTimerRemainingMs"))
    }

    @Test fun downloadsWithProgressEvents() {
        // Bytes count 0 to 255 and then wrap, so any error in order or length shows in the
        // comparison.
        val bytes = ByteArray(50_000) { it.toByte() }
        call("downloadWithProgress", serve("/v.mp4", bytes, "video/mp4"), createTempDir().path, "b", true)
        val events = app.events.map { it.second }
        // There must be more than one event, and every event but the last must say done is false,
        // so progress was reported before completion.
        assertTrue(events.size > 1 && events.dropLast(1).all { it["done"] == false })
        assertEquals(100f, events.last()["progress"])
        assertArrayEquals(bytes, File(events.last()["filePath"] as String).readBytes())
        assertEquals(Environment.DIRECTORY_DOWNLOADS, call("getDownloadsDirectory"))
    }

    @Test fun failedDownloadReportsItsMessage() {
        // /missing.mp4 falls under no context of this server, so it answers 404.
        val missing = serve("/v.mp4", ByteArray(0), "video/mp4").replace("v.mp4", "missing.mp4")
        val error = assertThrows(Exception::class.java) { call("downloadWithProgress", missing, createTempDir().path, "b", false) }
        assertTrue(error.message!!.contains("404"))
        // Exactly one event goes out: done and error are true, progress and eta are zero, and the
        // error message is the line.
        assertEquals(listOf(mapOf("url" to missing, "progress" to 0f, "eta" to 0L, "line" to error.message, "done" to true, "error" to true)), app.events.map { it.second })
    }

    @Test fun progressLinesGiveEtaInSecondsAndTheSavedPath() {
        val program = File.createTempFile("yt-dlp", ".sh").apply { setExecutable(true) }
        program.writeText("#!/bin/sh\necho '[download]  42.5% of 1MiB at 1KiB/s ETA 1:02:03'\necho '[download] /d/v.mp4 has already been downloaded'\n")
        val progress = mutableListOf<Pair<Float, Long>>()
        assertEquals("/d/v.mp4", NouYtDlp(program.path).downloadVideo("u", "/d", "b", false) { p, eta, _ -> progress += p to eta }.savedPath)
        // ETA 1:02:03 becomes 3600 + 120 + 3 = 3723 seconds. The second script line gives the
        // saved path, not progress.
        assertEquals(listOf(42.5f to 3723L), progress)
    }

    @Test fun fetchesAFeed() {
        val feed = "<feed><entry>One</entry><entry>Two</entry></feed>"
        assertEquals(feed, call("fetchFeed", serve("/feed", feed.toByteArray(), "application/atom+xml")))
    }

    @Test fun translatesEachSentence() {
        NouTranslation.endpoint = translate.TranslateServer.start()
        // The local server splits at sentence ends and marks each piece. The pieces are joined
        // with no separator, and the space survives because it ends the first sentence.
        assertEquals("[fr] Hello there. [fr] How are you?", call("translateText", "Hello there. How are you?", "fr"))
    }

    @Test fun emitsTheCaptionStyle() {
        val captioning = shadowOf(RuntimeEnvironment.getApplication().getSystemService(CaptioningManager::class.java))
        captioning.setFontScale(1.5f)
        captioning.setEnabled(true)
        shadowOf(Looper.getMainLooper()).idle()
        val style = app.events.last().second
        assertEquals(listOf(1.5f, true), listOf(style["fontScale"], style["enabled"]))
    }

    @Test fun viewPropsReachTheWebView() {
        val view = app.createView() as NouTubeView
        val web = shadowOf(view.webView)
        // Makes the shadow fire page-load callbacks on loadUrl, so onPageStarted runs the start
        // script.
        web.performSuccessfulPageLoadClientCallbacks()
        // The script is set before url so it is in place when the load starts.
        app.setProp(view, "scriptOnStart", "start()")
        app.setProp(view, "url", "https://example.com/")
        app.setProp(view, "userAgent", "NouTube")
        app.setProp(view, "textZoom", 150.0)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("https://example.com/", web.lastLoadedUrl)
        assertEquals("NouTube", view.webView.settings.userAgentString)
        assertEquals(150, view.webView.settings.textZoom)
        assertEquals("start()", web.lastEvaluatedJavascript)
        pull(view)
        assertEquals(0, web.reloadInvocations)
        app.setProp(view, "pullToRefresh", true)
        pull(view)
        assertEquals(1, web.reloadInvocations)
    }

    private fun pull(view: NouTubeView) {
        // Down at y 10 with scroll 0 and up at 600 gives a 590 px pull, far beyond pullDistance.
        for ((action, y) in listOf(MotionEvent.ACTION_DOWN to 10f, MotionEvent.ACTION_MOVE to 300f, MotionEvent.ACTION_UP to 600f))
            view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 50f, y, 0))
    }
}
