/*
 * Passed to the sleep-timer registrations so their minutes argument is declared as Long.
 */
package expo.modules.noutubeview

import kotlin.reflect.KType
import kotlin.reflect.typeOf

/**
 * Each call builds the KType for non-null Long.
 */
object LongTypeProvider: () -> KType  {
	override fun invoke(): KType = typeOf<Long>()
}
