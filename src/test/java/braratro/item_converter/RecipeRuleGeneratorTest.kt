package braratro.item_converter

import net.minecraft.core.Registry
import net.minecraft.resources.ResourceKey
import net.minecraft.resources.ResourceLocation
import net.minecraft.sounds.SoundEvent
import net.minecraft.world.Container
import net.minecraft.world.item.Item
import net.minecraft.world.item.ItemStack
import net.minecraft.world.item.crafting.*
import net.minecraft.world.level.Level
import net.minecraftforge.registries.ForgeRegistries
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class RecipeRuleGeneratorTest {
    private fun stack(name: String, count: Int = 1) = ItemStack(ForgeRegistries.ITEMS.register(ResourceLocation(name), ::Item), count)

    @Test
    fun generateMakesARuleForEachInputOfOneIngredientRecipes() {
        val crafting = ResourceLocation("crafting")
        val type = ForgeRegistries.RECIPE_TYPES.register(crafting) { RecipeType<Recipe<*>>() }
        fun recipe(result: ItemStack, vararg ingredients: String) =
            Recipe<Container>(type, ingredients.map { Ingredient(it.split("|").map(::stack).toTypedArray()) }, result)
        val level = Level(RecipeManager(listOf(
            recipe(stack("stone_button"), "stone"),
            recipe(stack("stone_slab", 6), "stone", "stone", "stone"),
            recipe(stack("stone_bricks", 4), "stone", "stone", "stone", "stone"),
            recipe(stack("stone_axe"), "stone", "stick"),
            recipe(stack("pebble", 2), "stone"),
            recipe(stack("stick", 4), "oak_planks|birch_planks")
        )))
        val generator = RecipeRuleGenerator(ResourceKey.m_135785_(Registry.f_122914_, crafting), SoundEvent(crafting), 1f, 1f)
        assertEquals(
            setOf(
                "item_converter:minecraft/stone_0 1 minecraft:stone [1 minecraft:stone_button, 2 minecraft:pebble]",
                "item_converter:minecraft/stone_1 3 minecraft:stone [6 minecraft:stone_slab]",
                "item_converter:minecraft/stone_2 4 minecraft:stone [4 minecraft:stone_bricks]",
                "item_converter:minecraft/oak_planks_0 1 minecraft:oak_planks [4 minecraft:stick]",
                "item_converter:minecraft/birch_planks_0 1 minecraft:birch_planks [4 minecraft:stick]"
            ),
            generator.generate(level).map { (key, rule) -> "${key.location} ${rule.input} ${rule.outputs}" }.toSet()
        )
    }
}
