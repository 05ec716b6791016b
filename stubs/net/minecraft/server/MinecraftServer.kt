// Stand-in for Minecraft 1.19.2's server.
package net.minecraft.server

import net.minecraft.core.RegistryAccess
import net.minecraft.world.level.Level

class MinecraftServer(private val registries: RegistryAccess, private val overworld: Level) {
    fun m_206579_() = registries
    fun m_129783_() = overworld
}
