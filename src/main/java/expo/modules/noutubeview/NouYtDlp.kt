package expo.modules.noutubeview

import org.json.JSONObject

internal fun Int?.orZero() = this ?: 0

internal fun JSONObject.isVideoOnly(): Boolean {
  val acodec = optString("acodec")
  // A missing acodec counts as video-only, like "none".
  return acodec.isBlank() || acodec == "none"
}

/**
 * Falls back to tbr, then 0.0.
 */
internal fun JSONObject.audioBitrate(): Double =
  optDouble("abr", optDouble("tbr", 0.0))
