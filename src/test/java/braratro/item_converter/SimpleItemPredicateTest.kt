package braratro.item_converter

import net.minecraft.nbt.CompoundTag
import net.minecraft.resources.ResourceLocation
import net.minecraft.world.item.Item
import net.minecraft.world.item.ItemStack
import net.minecraftforge.registries.ForgeRegistries
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class SimpleItemPredicateTest {
    private fun stack(name: String, count: Int, vararg tag: Pair<String, Any>) = ItemStack(
        ForgeRegistries.ITEMS.register(ResourceLocation(name), ::Item), count,
        if (tag.isEmpty()) null else CompoundTag(mutableMapOf(*tag))
    )

    @Test
    fun testsItemAndTag() {
        val plain = SimpleItemPredicate(stack("stone", 1))
        val red = SimpleItemPredicate(stack("stone", 1, "color" to "red"))
        assertEquals(
            listOf(true, true, false, false, true, false),
            listOf(
                plain.test(stack("stone", 2)), plain.test(stack("stone", 1, "color" to "blue")), plain.test(stack("dirt", 1)),
                red.test(stack("stone", 1)), red.test(stack("stone", 1, "color" to "red", "size" to 2)),
                red.test(stack("stone", 1, "color" to "blue"))
            )
        )
    }

    @Test
    fun equalsIgnoresOnlyTheCount() {
        val red = SimpleItemPredicate(stack("stone", 1, "color" to "red"))
        val red5 = SimpleItemPredicate(stack("stone", 5, "color" to "red"))
        assertEquals(listOf(true, true, false), listOf(red == red5, red.hashCode() == red5.hashCode(),
            red == SimpleItemPredicate(stack("stone", 1, "color" to "blue"))))
    }
}
