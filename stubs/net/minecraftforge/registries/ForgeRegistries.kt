// Stand-in for Forge 43's registries, made at once.
package net.minecraftforge.registries

import com.mojang.serialization.Codec
import java.util.function.Supplier
import net.minecraft.core.Registry
import net.minecraft.resources.*
import net.minecraft.world.item.Item
import net.minecraft.world.item.crafting.RecipeType

typealias IForgeRegistry<T> = Registry<T>

object ForgeRegistries {
    val ITEMS = Registry<Item>(ResourceKey.m_135788_(ResourceLocation("item")))
    val RECIPE_TYPES = Registry<RecipeType<*>>(Registry.f_122914_)
}

// Filled by the host from the packs.
val dataPackRegistries = mutableMapOf<ResourceKey<Registry<Any?>>, Codec<*>>()

class RegistryBuilder<T>(val codec: Codec<T>? = null) {
    fun dataPackRegistry(codec: Codec<T>) = RegistryBuilder(codec)
}

class DeferredRegister<T>(private val key: ResourceKey<out Registry<T>>, private val modid: String) {
    private val registry = Registry(key)
    private val values = mutableMapOf<String, () -> T>()

    @Suppress("UNCHECKED_CAST")
    fun makeRegistry(builder: () -> RegistryBuilder<T>): Supplier<IForgeRegistry<T>> {
        builder().codec?.let { dataPackRegistries[key as ResourceKey<Registry<Any?>>] = it }
        return Supplier { registry }
    }

    fun register(name: String, value: () -> T) = values.put(name, value)
    /**
     * Registers at once and ignores the bus; Forge's adds a listener and registers on the registry
     * event.
     */
    fun register(bus: Any) = values.forEach { (name, value) -> registry.register(ResourceLocation(modid, name), value) }

    companion object {
        fun <T> create(key: ResourceKey<out Registry<T>>, modid: String) = DeferredRegister(key, modid)
    }
}
