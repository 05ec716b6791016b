// Stand-in for Minecraft 1.19.2's registries.
package net.minecraft.core

import com.mojang.serialization.Codec
import java.util.function.Supplier
import net.minecraft.resources.*
import net.minecraft.world.item.crafting.RecipeType

class Registry<T>(val key: ResourceKey<out Registry<T>>) {
    private val entries = linkedMapOf<ResourceKey<T>, T>()

    fun register(id: ResourceLocation, value: () -> T) = entries.getOrPut(ResourceKey.m_135785_(key, id), value)
    fun m_6579_() = entries.entries
    fun getKey(value: T) = entries.entries.find { it.value == value }?.key?.location
    fun getDelegateOrThrow(key: ResourceKey<T>) = entries.getValue(key).let { Supplier { it } }
    /**
     * An unknown id throws here; Minecraft's registry codec returns an error result.
     */
    val codec get() = Codec { entries[ResourceKey.m_195966_(key).decode(it)] ?: error("No $it in ${key.location}") }

    companion object {
        val f_122914_ = ResourceKey.m_135788_<RecipeType<*>>(ResourceLocation("recipe_type"))
    }
}

class RegistryAccess(private val registries: List<Registry<*>>) {
    @Suppress("UNCHECKED_CAST")
    fun <T> m_175515_(key: ResourceKey<out Registry<T>>) = registries.first { it.key == key } as Registry<T>
}
