// Stand-in for Forge 43's FML on a client; the game folder is the gameDir property, run/ by default.
package net.minecraftforge.fml.loading

import java.nio.file.Path
import kotlin.io.path.createDirectories

enum class FMLPaths {
    CONFIGDIR;

    fun get(): Path = Path.of(System.getProperty("gameDir", "run"), "config").createDirectories()
}

enum class Dist { CLIENT, DEDICATED_SERVER; val isClient get() = this == CLIENT }

object FMLEnvironment {
    val dist = Dist.CLIENT
}
