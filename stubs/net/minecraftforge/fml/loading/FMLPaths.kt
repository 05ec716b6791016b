// Stand-in for Forge 43's FML. The game folder is the gameDir system property, run/ by default;
// the stand-in plays a client, whose own server starts the mod's work.
package net.minecraftforge.fml.loading

import java.nio.file.Path
import kotlin.io.path.createDirectories
import net.minecraftforge.api.distmarker.Dist

enum class FMLPaths {
    CONFIGDIR;

    fun get(): Path = Path.of(System.getProperty("gameDir", "run"), "config").createDirectories()
}

object FMLEnvironment {
    val dist = Dist.CLIENT
}
