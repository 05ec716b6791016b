/*
 * Defines the registry key for rule generators and builds keys for entries named within that
 * registry.
 */
package braratro.item_converter

import net.minecraft.core.Registry
import net.minecraft.resources.ResourceKey
import net.minecraft.resources.ResourceLocation

object RuleGenerators {
    val KEY: ResourceKey<Registry<RuleGenerator>> = ResourceKey
        .m_135788_(ItemConverter.id("rule_generator"))

    fun key(name: ResourceLocation): ResourceKey<RuleGenerator> = ResourceKey.m_135785_(KEY, name)
}
