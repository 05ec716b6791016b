/*
 * Declares generators that turn a level into keyed ConvertRule maps. It also provides a codec that
 * dispatches on each generator's own codec, looked up in the type registry.
 */
package braratro.item_converter

import com.mojang.serialization.Codec
import net.minecraft.resources.ResourceKey
import net.minecraft.util.ExtraCodecs
import net.minecraft.world.level.Level

sealed interface RuleGenerator {
    val codec: Codec<out RuleGenerator>
    fun generate(level: Level): Map<ResourceKey<ConvertRule>, ConvertRule>

    companion object {
        val CODEC: Codec<RuleGenerator> = ExtraCodecs.m_184415_ {
            // Encoding writes the generator's codec property as its type. Decoding uses that
            // registered codec directly as the value codec.
            RuleGeneratorTypes.REGISTRY.get().codec
                .dispatch(RuleGenerator::codec) { it }
        }
    }
}
