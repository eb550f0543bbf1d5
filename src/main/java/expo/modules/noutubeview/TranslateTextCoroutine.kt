/*
 * Reads the text and target language as positional arguments and returns NouTranslation's
 * translateText result.
 */
package expo.modules.noutubeview

suspend fun translateTextCoroutine(args: Array<Any?>): Any? {
    val text = args[0] as String
    val targetLang = args[1] as String
    return NouTranslation.translateText(text, targetLang)
}
