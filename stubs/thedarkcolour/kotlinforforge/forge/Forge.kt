// Stand-in for Kotlin for Forge's event buses.
package thedarkcolour.kotlinforforge.forge

class EventBus : ArrayList<(Any) -> Unit>() {
    inline fun <reified T> addListener(noinline listener: (T) -> Unit) = add { if (it is T) listener(it) }
    fun post(event: Any) = forEach { it(event) }
}

val MOD_BUS = EventBus()
val FORGE_BUS = EventBus()
