package braratro.item_converter

import net.minecraft.resources.ResourceLocation

object ItemConverter {
    const val ID = "item_converter"

    fun id(path: String) = ResourceLocation(ID, path)
}
