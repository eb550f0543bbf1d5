// Stand-in for the Expo runtime's Promise: settles the JavaScript side of an AsyncFunction call.
package expo.modules.kotlin

import kotlinx.coroutines.CompletableDeferred

/**
 * Only resolve exists here; Expo's Promise also has reject.
 */
class Promise(private val settled: CompletableDeferred<Any?>) {
    fun resolve(value: Any?) { settled.complete(value) }
}
