/*
 * Clears the controller's sleep timer and returns Unit. Any arguments are ignored.
 */
package expo.modules.noutubeview

class SleepTimerClearFunction(
) : (Array<Any?>) -> Any? {
	override fun invoke(it: Array<Any?>): Any? {
		nouController.clearSleepTimer()
		return Unit
	}
}
