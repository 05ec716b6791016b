// Stand-in for Minecraft 1.19.2's Level.
package net.minecraft.world.level

import net.minecraft.world.item.crafting.RecipeManager

class Level(private val recipeManager: RecipeManager) {
    fun m_7465_() = recipeManager
}
