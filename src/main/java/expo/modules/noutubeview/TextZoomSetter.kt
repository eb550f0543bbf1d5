/*
 * Property setter that passes the text zoom value unchanged to the view.
 */
package expo.modules.noutubeview

object TextZoomSetter : (NouTubeView, Int) -> Unit {
    override fun invoke(view: NouTubeView, textZoom: Int) = view.setTextZoom(textZoom)
}
