// Stand-in for Forge's event bus.
package net.minecraftforge.eventbus.api

class IEventBus {
    val listeners = mutableListOf<(Any) -> Unit>()

    inline fun <reified T> addListener(noinline listener: (T) -> Unit) {
        listeners += { if (it is T) listener(it) }
    }

    fun post(event: Any) = listeners.forEach { it(event) }
}
