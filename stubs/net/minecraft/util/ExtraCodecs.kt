// Stand-in for Minecraft 1.19.2's ExtraCodecs.
package net.minecraft.util

import com.mojang.serialization.Codec

object ExtraCodecs {
    fun <A> m_184415_(supplier: () -> Codec<A>) = lazy(supplier).let { codec -> Codec { codec.value.decode(it) } }
}
