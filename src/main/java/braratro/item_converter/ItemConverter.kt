/*
 * Sets up registries and configs once, when the object is first used, and fills ConvertRules.rules
 * on every server start. One registry holds generator types, with the single entry recipe;
 * another, read from data packs with RuleGenerator.CODEC, holds the generators.
 */
package braratro.item_converter

import net.minecraft.resources.ResourceLocation
import net.minecraftforge.event.server.ServerStartedEvent
import net.minecraftforge.fml.common.Mod
import net.minecraftforge.fml.loading.FMLEnvironment
import net.minecraftforge.registries.DeferredRegister
import net.minecraftforge.registries.RegistryBuilder
import thedarkcolour.kotlinforforge.forge.FORGE_BUS
import thedarkcolour.kotlinforforge.forge.MOD_BUS

@Mod(ItemConverter.ID)
object ItemConverter {
    const val ID = "item_converter"

    fun id(path: String) = ResourceLocation(ID, path)

    init {
        val types = DeferredRegister.create(RuleGeneratorTypes.KEY, ID)
        RuleGeneratorTypes.REGISTRY = types.makeRegistry { RegistryBuilder() }
        types.register("recipe") { RuleGeneratorTypes.RECIPE }
        // Entries queued with register(name) reach the registry through this call, so they are
        // queued before it.
        types.register(MOD_BUS)
        val generators = DeferredRegister.create(RuleGenerators.KEY, ID)
        generators.makeRegistry { RegistryBuilder<RuleGenerator>().dataPackRegistry(RuleGenerator.CODEC) }
        generators.register(MOD_BUS)
        CommonConfig.reload()
        if (FMLEnvironment.dist.isClient) ClientConfig.reload()
        FORGE_BUS.addListener { event: ServerStartedEvent ->
            val server = event.server
            // Swaps in a new map each time: each generator key maps to the rules its generate
            // builds from the level that m_129783_ returns.
            ConvertRules.rules = server.m_206579_().m_175515_(RuleGenerators.KEY).m_6579_()
                .associate { (key, generator) -> key to generator.generate(server.m_129783_()) }
        }
    }
}
