/*
 * Reads common settings from a JSON file in the Forge config directory into config, seeding a new
 * file with an empty object.
 */
package braratro.item_converter

import java.nio.file.Files
import kotlin.io.path.writeText
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.decodeFromStream
import kotlinx.serialization.json.encodeToStream
import net.minecraftforge.fml.loading.FMLPaths

@Serializable
data class CommonConfig(
    val bidirectionalConversion: Boolean = false,
) {
    companion object {
        private val path = FMLPaths.CONFIGDIR.get().resolve("item_converter.common.json")

        var config = CommonConfig()

        fun reload() {
            // An existing file makes createFile throw, which runCatching discards.
            runCatching {
                Files.createFile(path)
                path.writeText("{}")
            }
            config = Files.newInputStream(path).use { json.decodeFromStream(it) }
            // Writes the file back with every default filled in.
            Files.newOutputStream(path).use { json.encodeToStream(config, it) }
        }
    }
}
