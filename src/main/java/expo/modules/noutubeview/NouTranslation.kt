package expo.modules.noutubeview

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import java.net.URL
import java.net.URLEncoder

/**
 * Translates text with one blocking HTTP GET on the IO dispatcher to endpoint, then joins the
 * translated pieces in order.
 */
object NouTranslation {
    /** The translation service; the source language is left for it to detect. */
    var endpoint = "https://translate.googleapis.com/translate_a/single"

    suspend fun translateText(text: String, targetLang: String): String = withContext(Dispatchers.IO) {
        val query = "client=gtx&sl=auto&tl=$targetLang&dt=t&q=${URLEncoder.encode(text, "UTF-8")}"
        // The reply's first element holds one array per sentence, and the first item of each is
        // its translated text.
        val sentences = JSONArray(URL("$endpoint?$query").readText()).getJSONArray(0)
        (0 until sentences.length()).joinToString("") { sentences.getJSONArray(it).getString(0) }
    }
}
