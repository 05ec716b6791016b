// Stand-in for Minecraft 1.19.2's recipes.
package net.minecraft.world.item.crafting

import net.minecraft.world.Container
import net.minecraft.world.item.ItemStack
import net.minecraftforge.registries.ForgeRegistries

class Ingredient(private val stacks: Array<ItemStack>) {
    fun m_43908_() = stacks
    fun m_43942_() = stacks.map { "${ForgeRegistries.ITEMS.getKey(it.m_41720_())}" }.sorted()
}

class RecipeType<T : Recipe<*>>

/**
 * A class here; Minecraft's Recipe is an interface that each recipe kind implements.
 */
class Recipe<C : Container>(val type: RecipeType<*>, private val ingredients: List<Ingredient>, private val result: ItemStack) {
    fun m_7527_() = ingredients
    fun m_8043_() = result
}

class RecipeManager(private val recipes: List<Recipe<*>>) {
    @Suppress("UNCHECKED_CAST")
    fun <T : Recipe<*>> m_44013_(type: RecipeType<T>) = recipes.filter { it.type == type } as List<T>
}
