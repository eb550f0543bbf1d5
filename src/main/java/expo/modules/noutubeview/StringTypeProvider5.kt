package expo.modules.noutubeview

import kotlin.reflect.KType
import kotlin.reflect.typeOf

/**
 * Identical to the other String type providers; each returns non-null String.
 */
object StringTypeProvider5: () -> KType  {
	override fun invoke(): KType = typeOf<String>()
}
