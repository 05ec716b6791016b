// Stand-in for Minecraft 1.19.2's items.
package net.minecraft.world.item

import net.minecraft.nbt.CompoundTag
import net.minecraftforge.registries.ForgeRegistries

class Item

class ItemStack(private val item: Item, private var count: Int = 1, private val tag: CompoundTag? = null) {
    fun m_41720_() = item
    fun m_41613_() = count
    fun m_41764_(count: Int) { this.count = count }
    fun m_41783_() = tag
    fun m_150930_(item: Item) = item == this.item
    fun serializeNBT() = CompoundTag(mutableMapOf<String, Any>("id" to id, "Count" to count).apply { if (tag != null) put("tag", tag) })
    /**
     * Shows the full id; Minecraft's shows the count and the item's path.
     */
    override fun toString() = "$count $id"

    private val id get() = "${ForgeRegistries.ITEMS.getKey(item)}"
}
