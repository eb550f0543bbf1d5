/*
 * Turns progress for one URL into "downloadProgress" events. Each event has done and error set to
 * false, so the caller reports completion and failure.
 */
package expo.modules.noutubeview

class DownloadProgressCallback(
    private val viewModule: NouTubeViewModule,
    private val url: String,
) : (Float, Long, String) -> Unit {
    override fun invoke(progress: Float, eta: Long, line: String) {
        viewModule.sendEvent("downloadProgress", mapOf(
            "url" to url,
            "progress" to progress,
            "eta" to eta,
            "line" to line,
            "done" to false,
            "error" to false,
        ))
    }
}
