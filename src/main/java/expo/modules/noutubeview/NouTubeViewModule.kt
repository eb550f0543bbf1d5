/*
 * Declares the module to the Expo runtime: its events, the sleep-timer, downloads-directory,
 * download, feed and translation functions, and the NouTubeView with its props. On create it
 * subscribes a caption listener to the system CaptioningManager. emitCaptionStyle reads the
 * current captioning settings and sends them as a captionStyle event. setSleepTimer hands its
 * minutes to the shared nouController, and the NouYtDlp instance is created only on first use.
 */
package expo.modules.noutubeview

import android.view.accessibility.CaptioningManager
import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.URL

class NouTubeViewModule : Module() {
    private val ytDlp by lazy { NouYtDlp() }
    /**
     * Resolved on first access, which OnCreate triggers; !! throws if the service is absent.
     */
    private val captioning by lazy { appContext.reactContext.getSystemService(CaptioningManager::class.java)!! }

    override fun definition() = ModuleDefinition {
        Name("NouTubeView")
        Events("downloadProgress", "captionStyle")
        OnCreate { captioning.addCaptioningChangeListener(CaptionListener(this@NouTubeViewModule)) }
        Function("setSleepTimer", LongTypeProvider, body = SleepTimerSetFunction())
        AsyncFunction("setSleepTimerAsync", LongTypeProvider, body = SleepTimerAsyncFunction())
        Function("clearSleepTimer", body = SleepTimerClearFunction())
        Function("getSleepTimerRemainingMs", body = SleepTimerRemainingFunction())
        Function("getDownloadsDirectory", body = DownloadsDirectoryFunction())
        Coroutine("downloadWithProgress", StringTypeProvider, StringTypeProvider, StringTypeProvider, BooleanTypeProvider) { downloadWithProgress(it) }
        Coroutine("fetchFeed", StringTypeProvider) { fetchFeedCoroutine(it) }
        Coroutine("translateText", StringTypeProvider, StringTypeProvider) { translateTextCoroutine(it) }
        View(::NouTubeView) {
            Prop("url", StringTypeProvider, UrlSetter)
            Prop("userAgent", StringTypeProvider, UserAgentSetter)
            Prop("scriptOnStart", StringTypeProvider, ScriptOnStartSetter)
            Prop("textZoom", IntTypeProvider, TextZoomSetter)
            Prop("pullToRefresh", BooleanTypeProvider, PullToRefreshSetter)
        }
    }

    fun ytDlp() = ytDlp

    suspend fun fetchFeed(url: String): String = withContext(Dispatchers.IO) { URL(url).readText() }

    fun emitCaptionStyle() {
        // Read on each call, so the event reflects the settings at the moment of the change; a
        // null locale gives a null tag.
        val style = captioning.userStyle
        sendEvent("captionStyle", mapOf(
            "enabled" to captioning.isEnabled,
            "fontScale" to captioning.fontScale,
            "locale" to captioning.locale?.toLanguageTag(),
            "foregroundColor" to style.foregroundColor,
            "backgroundColor" to style.backgroundColor,
        ))
    }
}
