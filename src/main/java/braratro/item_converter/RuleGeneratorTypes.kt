/*
 * Defines the registry that holds rule generator codecs, with a helper that builds keys for that
 * registry. It also exposes the recipe generator codec.
 */
package braratro.item_converter

import com.mojang.serialization.Codec
import java.util.function.Supplier
import net.minecraft.core.Registry
import net.minecraft.resources.ResourceKey
import net.minecraft.resources.ResourceLocation
import net.minecraftforge.registries.IForgeRegistry

object RuleGeneratorTypes {
    val KEY: ResourceKey<Registry<Codec<out RuleGenerator>>> = ResourceKey
        .m_135788_(ItemConverter.id("rule_generator_type"))

    fun key(name: ResourceLocation): ResourceKey<Codec<out RuleGenerator>> = ResourceKey.m_135785_(KEY, name)

    /**
     * Reading this before module code assigns it throws UninitializedPropertyAccessException. Only
     * code in this module can set it.
     */
    lateinit var REGISTRY: Supplier<IForgeRegistry<Codec<out RuleGenerator>>>
        internal set

    val RECIPE = RecipeRuleGenerator.CODEC

}
