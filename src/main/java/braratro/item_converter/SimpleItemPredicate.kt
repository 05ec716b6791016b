/*
 * Matches stacks whose item equals the template's item. When the template's m_41783_ is non-null,
 * the stack must also pass an NbtPredicate built from it. Equality and hashing compare the
 * template's serialized NBT with Count removed, so templates that differ only in count are equal.
 */
package braratro.item_converter

import net.minecraft.advancements.critereon.NbtPredicate
import net.minecraft.world.item.ItemStack
import org.antlr.v4.runtime.misc.Predicate

data class SimpleItemPredicate(val predicate: ItemStack) : Predicate<ItemStack> {

    private val nbt = predicate.m_41783_()?.run(::NbtPredicate)
    override fun test(item: ItemStack): Boolean {
        return item.m_150930_(predicate.m_41720_()) && (nbt == null || nbt.m_57479_(item))
    }

    override fun equals(other: Any?) = predicate.serializeNBT().apply { m_128473_("Count") } ==
            (other as? SimpleItemPredicate)?.predicate?.serializeNBT()?.apply { m_128473_("Count") }

    override fun hashCode() = predicate.serializeNBT().run {
        m_128473_("Count")
        hashCode()
    }
}
