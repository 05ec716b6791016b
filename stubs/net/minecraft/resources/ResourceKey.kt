// Stand-in for Minecraft 1.19.2's ids.
package net.minecraft.resources

import com.mojang.serialization.Codec
import kotlinx.serialization.json.jsonPrimitive
import net.minecraft.core.Registry

data class ResourceLocation(val namespace: String, val path: String) {
    constructor(id: String) : this(id.substringBefore(':', "minecraft"), id.substringAfter(':'))

    fun m_135827_() = namespace
    fun m_135815_() = path
    override fun toString() = "$namespace:$path"
}

/**
 * Equality here ignores the registry; Minecraft's keys also compare it.
 */
data class ResourceKey<T>(val location: ResourceLocation) {
    companion object {
        fun <T> m_135788_(location: ResourceLocation) = ResourceKey<Registry<T>>(location)
        fun <T> m_135785_(registry: ResourceKey<out Registry<T>>, location: ResourceLocation) = ResourceKey<T>(location)
        fun <T> m_195966_(registry: ResourceKey<out Registry<T>>) = Codec { m_135785_(registry, ResourceLocation(it.jsonPrimitive.content)) }
    }
}
