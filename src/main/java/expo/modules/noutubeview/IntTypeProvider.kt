/*
 * Returns the KType of Int whenever this function object is invoked.
 */
package expo.modules.noutubeview

import kotlin.reflect.KType
import kotlin.reflect.typeOf

/**
 * KType provider for 'int'.
 */
public object IntTypeProvider : () -> KType {
  override fun invoke(): KType {
    return typeOf<Int>()
  }
}
