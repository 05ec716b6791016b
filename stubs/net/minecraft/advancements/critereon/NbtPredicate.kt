// Stand-in for Minecraft 1.19.2's NbtPredicate.
package net.minecraft.advancements.critereon

import net.minecraft.nbt.CompoundTag
import net.minecraft.world.item.ItemStack

class NbtPredicate(private val tag: CompoundTag) {
    fun m_57479_(stack: ItemStack) = holds(stack.m_41783_(), tag)

    /**
     * Lists must match exactly here, unlike Minecraft's partial list check.
     */
    private fun holds(actual: Any?, expected: Any): Boolean = if (expected !is CompoundTag) actual == expected
    else actual is CompoundTag && expected.map.all { (key, value) -> holds(actual.map[key], value) }
}
