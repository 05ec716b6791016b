// Stand-in for Minecraft 1.19.2's CompoundTag.
package net.minecraft.nbt

data class CompoundTag(val map: MutableMap<String, Any>) {
    fun m_128473_(key: String) {
        map.remove(key)
    }
}
