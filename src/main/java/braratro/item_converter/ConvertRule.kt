/*
 * Pairs an input stack with output stacks and a sound, pitch and volume.
 */
package braratro.item_converter

import net.minecraft.sounds.SoundEvent
import net.minecraft.world.item.ItemStack

data class ConvertRule(val input: ItemStack, val outputs: List<ItemStack>, val sound: SoundEvent, val pitch: Float, val volume: Float)
