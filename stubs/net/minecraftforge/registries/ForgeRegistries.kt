// Stand-in for Forge 43's registries. A DeferredRegister registers when it is handed the bus.
package net.minecraftforge.registries

import com.mojang.serialization.Codec
import java.util.function.Supplier
import net.minecraft.core.Registry
import net.minecraft.resources.ResourceKey
import net.minecraft.resources.ResourceLocation
import net.minecraft.world.item.Item
import net.minecraft.world.item.crafting.RecipeType
import net.minecraftforge.eventbus.api.IEventBus

typealias IForgeRegistry<T> = Registry<T>

object ForgeRegistries {
    val ITEMS = Registry<Item>(ResourceKey.m_135788_(ResourceLocation("item")))
    val RECIPE_TYPES = Registry<RecipeType<*>>(Registry.f_122914_)
}

// The data-pack registries that mods made, with their entries' codec; the host fills them from the packs.
val dataPackRegistries = mutableMapOf<ResourceKey<Registry<Any?>>, Codec<*>>()

class RegistryBuilder<T> {
    var codec: Codec<T>? = null

    fun dataPackRegistry(codec: Codec<T>) = apply { this.codec = codec }
}

class DeferredRegister<T>(private val key: ResourceKey<out Registry<T>>, private val modid: String) {
    private val registry = Registry(key)
    private val values = linkedMapOf<String, () -> T>()

    @Suppress("UNCHECKED_CAST")
    fun makeRegistry(builder: () -> RegistryBuilder<T>): Supplier<IForgeRegistry<T>> {
        builder().codec?.let { dataPackRegistries[key as ResourceKey<Registry<Any?>>] = it }
        return Supplier { registry }
    }

    fun register(name: String, value: () -> T) {
        values[name] = value
    }

    fun register(bus: IEventBus) = values.forEach { (name, value) -> registry.register(ResourceLocation(modid, name), value) }

    companion object {
        fun <T> create(key: ResourceKey<out Registry<T>>, modid: String) = DeferredRegister(key, modid)
    }
}
