// Stand-in for the Expo runtime's AppContext; it also plays the app's JavaScript: it loads a
// module, calls its functions by name, creates its view, sets props and keeps the events sent.
package expo.modules.kotlin

import android.content.Context
import android.view.View
import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinitionBuilder
import kotlin.reflect.KClass
import kotlin.reflect.KType

class AppContext(val reactContext: Context) {
    val events = mutableListOf<Pair<String, Map<String, Any?>>>()
    private lateinit var definition: ModuleDefinitionBuilder

    fun load(module: Module) {
        module.appContext = this
        definition = module.definition()
        definition.onCreate()
    }

    suspend fun call(name: String, vararg args: Any?): Any? {
        val (types, body) = definition.functions.getValue(name)
        return body(Array(types.size) { convert(args[it], types[it]) })
    }

    fun createView(): View = definition.viewFactory!!(reactContext)

    fun setProp(view: View, name: String, value: Any?) {
        val (type, setter) = definition.props.getValue(name)
        setter(view, convert(value, type))
    }

    // JavaScript numbers arrive as Double; other values must already be of the declared type.
    private fun convert(value: Any?, type: KType): Any? = when (type.classifier) {
        Long::class -> (value as Double).toLong()
        Int::class -> (value as Double).toInt()
        else -> (type.classifier as KClass<*>).javaObjectType.cast(value)
    }
}
