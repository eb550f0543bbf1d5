/*
 * Starts the controller's sleep timer with the first argument as a Long number of minutes, then
 * resolves the promise with null.
 */
package expo.modules.noutubeview

import expo.modules.kotlin.Promise

class SleepTimerAsyncFunction(
) : (Array<Any?>, Promise) -> Unit {
	override fun invoke(it: Array<Any?>, promise: Promise) {
		val minutes = it[0] as Long
		nouController.setSleepTimer(minutes)
		promise.resolve(null)
	}
}
