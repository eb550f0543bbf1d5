/*
 * Runs an external downloader with stderr merged into stdout, scanning each output line for a
 * saved file path and a download percentage with ETA, which it reports through a callback.
 * Extension helpers read codec and bitrate fields from a format's JSON.
 */
package expo.modules.noutubeview

import android.util.Log
import org.json.JSONObject

internal fun Int?.orZero() = this ?: 0

internal fun JSONObject.isVideoOnly(): Boolean {
  val acodec = optString("acodec")
  // A blank or "none" codec means the format has no audio.
  return acodec.isBlank() || acodec == "none"
}

internal fun JSONObject.audioBitrate(): Double =
  optDouble("abr", optDouble("tbr", 0.0))

/** Runs the yt-dlp program. */
class NouYtDlp(private val program: String = "yt-dlp") {
  class Result(val savedPath: String, val lastLine: String)

  private val percent = Regex("""^\[download\]\s+([\d.]+)%""")
  private val eta = Regex("""ETA (?:(\d+):)?(\d+):(\d+)""")
  private val saved = Regex("""Destination: (.+)|Merging formats into "(.+)"|^\[download\] (.+) has already been downloaded""")

  /** Calls back (percent, ETA in seconds, line) for each progress line; throws with the last line when the run fails. */
  fun downloadVideo(url: String, directory: String, format: String, enableLogging: Boolean, onProgress: (Float, Long, String) -> Unit): Result {
    val process = ProcessBuilder(program, "--newline", "-f", format, "-P", directory, url).redirectErrorStream(true).start()
    var savedPath = ""
    var lastLine = ""
    process.inputStream.bufferedReader().forEachLine { line ->
      lastLine = line
      if (enableLogging) Log.i("NouYtDlp", line)
      // Only the matching alternative's group is non-empty; later matches overwrite the path.
      saved.find(line)?.let { savedPath = it.groupValues.drop(1).first { path -> path.isNotEmpty() } }
      percent.find(line)?.let { progress ->
        val (h, m, s) = eta.find(line)?.destructured?.toList()?.map { it.toIntOrNull().orZero() } ?: listOf(0, 0, 0)
        onProgress(progress.groupValues[1].toFloat(), h * 3600L + m * 60L + s, line)
      }
    }
    /**
     * A non-zero exit throws with the last output line as message.
     */
    if (process.waitFor() != 0) throw Exception(lastLine)
    return Result(savedPath, lastLine)
  }
}
