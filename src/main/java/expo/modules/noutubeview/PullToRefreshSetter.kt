/*
 * Property setter that passes the pull-to-refresh flag unchanged to the view.
 */
package expo.modules.noutubeview

object PullToRefreshSetter : (NouTubeView, Boolean) -> Unit {
    override fun invoke(view: NouTubeView, enabled: Boolean) = view.setPullToRefreshEnabled(enabled)
}
