// Stand-in for Minecraft 1.19.2's SoundEvent.
package net.minecraft.sounds

import com.mojang.serialization.Codec
import kotlinx.serialization.json.jsonPrimitive
import net.minecraft.resources.ResourceLocation

data class SoundEvent(val location: ResourceLocation) {
    companion object {
        val f_11655_ = Codec { SoundEvent(ResourceLocation(it.jsonPrimitive.content)) }
    }
}
