/*
 * Returns the value of the controller's getSleepTimerRemainingMs() unchanged. Any arguments are
 * ignored.
 */
package expo.modules.noutubeview

class SleepTimerRemainingFunction(
) : (Array<Any?>) -> Any? {
	override fun invoke(it: Array<Any?>): Any? {
		return nouController.getSleepTimerRemainingMs()
	}
}
