/*
 * Unlike the other setters, this writes the user agent straight into the view's WebView settings.
 */
package expo.modules.noutubeview

object UserAgentSetter : (NouTubeView, String) -> Unit {
    override fun invoke(view: NouTubeView, ua: String) {
        view.webView.settings.userAgentString = ua
    }
}
