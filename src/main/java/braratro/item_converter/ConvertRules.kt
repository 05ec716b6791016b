package braratro.item_converter

import net.minecraft.core.Registry
import net.minecraft.resources.ResourceKey
import net.minecraft.resources.ResourceLocation

object ConvertRules {
    val KEY: ResourceKey<Registry<ConvertRule>> = ResourceKey
        .m_135788_(ItemConverter.id("convert_rule"))

    fun key(name: ResourceLocation): ResourceKey<ConvertRule> = ResourceKey.m_135785_(KEY, name)

    // Set when the server has started, per generator: each numbers its rule ids from _0.
    var rules = mapOf<ResourceKey<RuleGenerator>, Map<ResourceKey<ConvertRule>, ConvertRule>>()
        internal set
}
