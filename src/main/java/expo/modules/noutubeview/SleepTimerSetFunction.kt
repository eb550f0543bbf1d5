/*
 * Handles the synchronous setSleepTimer call: it takes the minutes argument and starts
 * nouController's timer, which replaces any running one.
 */
package expo.modules.noutubeview

class SleepTimerSetFunction(
) : (Array<Any?>) -> Any? {
	override fun invoke(it: Array<Any?>): Any? {
		// The first argument must already be a Long; an Int or Double throws ClassCastException.
		val minutes = it[0] as Long
		nouController.setSleepTimer(minutes)
		// Returns Unit, so the caller receives no value.
		return Unit
	}
}
