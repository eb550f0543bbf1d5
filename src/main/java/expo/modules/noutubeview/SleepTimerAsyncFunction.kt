package expo.modules.noutubeview

import expo.modules.kotlin.Promise

class SleepTimerAsyncFunction(
) : (Array<Any?>, Promise) -> Unit {
	override fun invoke(it: Array<Any?>, promise: Promise) {
		// Promise-taking variant: the promise itself is handed on as the single argument
		val minutes: Long = ((promise as Any) as Long)
		nouController.setSleepTimer(minutes)
	}
}
