/*
 * Runs calls given on the command line against the loaded module, with translation served locally.
 * It prints each result or failure, then every event sent. Quoted words stay one argument, numbers
 * become Double and true/false become Boolean, as JavaScript would pass them.
 */
package expo.modules.noutubeview

import expo.modules.kotlin.AppContext
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The start: loads the module as the app does and makes each call of -Dcalls="name arg ...; name arg ...". */
@RunWith(RobolectricTestRunner::class)
class Example {
    @Test fun run() {
        NouTranslation.endpoint = translate.TranslateServer.start()
        val app = AppContext(RuntimeEnvironment.getApplication()).apply { load(NouTubeViewModule()) }
        for (call in System.getProperty("calls").orEmpty().split(";").filter { it.isNotBlank() }) {
            val words = Regex("\"[^\"]*\"|\\S+").findAll(call).map { it.value.removeSurrounding("\"") }.toList()
            // For example, "fr" stays a String and 2 becomes 2.0.
            val args = words.drop(1).map { it.toDoubleOrNull() ?: it.toBooleanStrictOrNull() ?: it }
            println("${words[0]} -> " + runCatching { runBlocking { app.call(words[0], *args.toTypedArray()) } }.fold({ it }, { "failed: $it" }))
        }
        app.events.forEach { println("event ${it.first}: ${it.second}") }
    }
}
