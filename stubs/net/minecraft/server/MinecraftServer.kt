// Stand-in for Minecraft 1.19.2's server: its registries and overworld, nothing that runs.
package net.minecraft.server

import net.minecraft.core.RegistryAccess
import net.minecraft.world.level.Level

class MinecraftServer(private val registryAccess: RegistryAccess, private val overworld: Level) {
    fun m_206579_() = registryAccess
    fun m_129783_() = overworld
}
