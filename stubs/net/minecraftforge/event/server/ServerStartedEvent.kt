// Stand-in for Forge 43's ServerStartedEvent.
package net.minecraftforge.event.server

import net.minecraft.server.MinecraftServer

class ServerStartedEvent(val server: MinecraftServer)
