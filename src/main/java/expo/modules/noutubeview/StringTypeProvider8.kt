package expo.modules.noutubeview

import kotlin.reflect.KType
import kotlin.reflect.typeOf

object StringTypeProvider8: () -> KType  {
	override fun invoke(): KType = typeOf<String>()
}
