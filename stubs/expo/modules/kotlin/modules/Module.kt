// Stand-in for the Expo runtime's Module and its definition DSL.
package expo.modules.kotlin.modules

import android.content.Context
import android.view.View
import expo.modules.kotlin.AppContext
import expo.modules.kotlin.Promise
import kotlinx.coroutines.CompletableDeferred
import kotlin.reflect.KType

abstract class Module {
    lateinit var appContext: AppContext
    abstract fun definition(): ModuleDefinitionBuilder
    fun sendEvent(name: String, body: Map<String, Any?>) { appContext.events += name to body }
}

fun Module.ModuleDefinition(block: ModuleDefinitionBuilder.() -> Unit) = ModuleDefinitionBuilder().apply(block)

class ModuleDefinitionBuilder {
    var onCreate: () -> Unit = {}
    val functions = mutableMapOf<String, Pair<List<KType>, suspend (Array<Any?>) -> Any?>>()
    var viewFactory: ((Context) -> View)? = null
    val props = mutableMapOf<String, Pair<KType, (View, Any?) -> Unit>>()

    // The module and event names matter only to the JavaScript side, which this stand-in plays.
    fun Name(name: String) {}
    fun Events(vararg names: String) {}
    fun OnCreate(body: () -> Unit) { onCreate = body }
    // Here a Function goes through the same suspending path as Coroutine; in Expo, Function bodies
    // run synchronously.
    fun Function(name: String, vararg types: () -> KType, body: (Array<Any?>) -> Any?) = Coroutine(name, *types) { body(it) }
    fun AsyncFunction(name: String, vararg types: () -> KType, body: (Array<Any?>, Promise) -> Unit) =
        Coroutine(name, *types) { CompletableDeferred<Any?>().also { settled -> body(it, Promise(settled)) }.await() }
    fun Coroutine(name: String, vararg types: () -> KType, body: suspend (Array<Any?>) -> Any?) { functions[name] = types.map { it() } to body }

    fun <V : View> View(factory: (Context) -> V, block: ViewScope<V>.() -> Unit) {
        viewFactory = factory
        ViewScope<V>(props).block()
    }

    class ViewScope<V : View>(private val props: MutableMap<String, Pair<KType, (View, Any?) -> Unit>>) {
        @Suppress("UNCHECKED_CAST")
        fun <T> Prop(name: String, type: () -> KType, setter: (V, T) -> Unit) { props[name] = type() to { v, value -> setter(v as V, value as T) } }
    }
}
