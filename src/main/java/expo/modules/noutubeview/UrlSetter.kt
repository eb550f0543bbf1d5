/*
 * Applies the url prop by loading it into the view's WebView.
 */
package expo.modules.noutubeview

object UrlSetter : (NouTubeView, String) -> Unit {
    override fun invoke(view: NouTubeView, url: String) = view.webView.loadUrl(url)
}
