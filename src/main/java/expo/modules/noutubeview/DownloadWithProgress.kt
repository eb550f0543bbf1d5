/*
 * Downloads one URL through ytDlp() and reports progress through a callback. It then sends one
 * last "downloadProgress" event with done set, and with error set if the download failed.
 */
package expo.modules.noutubeview

suspend fun NouTubeViewModule.downloadWithProgress(args: Array<Any?>): Any? {
    // Arguments are positional. A missing or wrongly typed entry throws here, before the try, so
    // no event is sent.
    val downloadUrl = args[0] as String
    val downloadDirectory = args[1] as String
    val format = args[2] as String
    val enableLogging = args[3] as Boolean
    
    try {
        val result = ytDlp().downloadVideo(
            downloadUrl,
            downloadDirectory,
            format,
            enableLogging,
            DownloadProgressCallback(this, downloadUrl),
        )
        // If the last output line is blank, the translated completion text is sent in its place.
        sendEvent("downloadProgress", mapOf(
            "url" to downloadUrl,
            "progress" to 100f,
            "eta" to 0L,
            "line" to result.lastLine.ifBlank { nouController.t("download_complete") },
            "done" to true,
            "error" to false,
            "filePath" to result.savedPath
        ))
        return Unit
    } catch (e: Exception) {
        sendEvent("downloadProgress", mapOf(
            "url" to downloadUrl,
            "progress" to 0f,
            "eta" to 0L,
            "line" to (e.message ?: nouController.t("download_failed")),
            "done" to true,
            "error" to true
        ))
        // The exception is rethrown so the caller still sees the failure after the error event.
        throw e
    }
}
