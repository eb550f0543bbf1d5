/*
 * Property setter that passes the script-on-start string unchanged to the view.
 */
package expo.modules.noutubeview

object ScriptOnStartSetter : (NouTubeView, String) -> Unit {
    override fun invoke(view: NouTubeView, value: String) = view.setScriptOnStart(value)
}
