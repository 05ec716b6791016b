// Stand-in for Mojang's DataFixerUpper codecs, decoding JSON only.
package com.mojang.serialization

import kotlinx.serialization.json.*

fun interface Codec<A> {
    fun decode(json: JsonElement): A

    fun fieldOf(name: String) = MapCodec(name, this)

    fun <E> dispatch(type: (E) -> A, codec: (A) -> Codec<out E>) = Codec { codec(fieldOf("type").decode(it)).decode(it) }

    companion object {
        val FLOAT = Codec { it.jsonPrimitive.float }
    }
}

class MapCodec<A>(private val name: String, private val codec: Codec<A>) {
    fun decode(json: JsonElement) = codec.decode(json.jsonObject[name] ?: error("No key $name"))

    /**
     * The getter is ignored here; DataFixerUpper keeps it for encoding.
     */
    fun <O> forGetter(getter: (O) -> A) = this
}
