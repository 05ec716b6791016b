// Stand-in for Kotlin for Forge's buses.
package thedarkcolour.kotlinforforge.forge

import net.minecraftforge.eventbus.api.IEventBus

val MOD_BUS = IEventBus()
val FORGE_BUS = IEventBus()
