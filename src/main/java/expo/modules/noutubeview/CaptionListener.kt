/*
 * Each system captioning change (enabled state, user style, font scale or locale) makes the module
 * re-emit its caption style. The new value passed to each callback is ignored.
 */
package expo.modules.noutubeview

import android.view.accessibility.CaptioningManager
import java.util.Locale

class CaptionListener(private val module: NouTubeViewModule) : CaptioningManager.CaptioningChangeListener() {
    override fun onEnabledChanged(enabled: Boolean) = module.emitCaptionStyle()
    override fun onUserStyleChanged(userStyle: CaptioningManager.CaptionStyle) = module.emitCaptionStyle()
    override fun onFontScaleChanged(fontScale: Float) = module.emitCaptionStyle()
    override fun onLocaleChanged(locale: Locale?) = module.emitCaptionStyle()
}
