/*
 * Reads client settings from a JSON file in the Forge config directory into the shared config,
 * creating the file when it is absent.
 */
package braratro.item_converter

import java.nio.file.Files
import kotlin.io.path.writeText
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.decodeFromStream
import kotlinx.serialization.json.encodeToStream
import net.minecraftforge.fml.loading.FMLPaths

@Serializable
data class ClientConfig(
    val pressTicks: Int = 20
) {
    companion object {
        private val path = FMLPaths.CONFIGDIR.get().resolve("item_converter.client.json")

        var config = ClientConfig()

        fun reload() {
            // createFile throws if the file already exists, and runCatching ignores that.
            runCatching {
                Files.createFile(path)
                path.writeText("{}")
            }
            config = Files.newInputStream(path).use { json.decodeFromStream(it) }
            // Rewrites the file so fields left out, as in {}, appear with their defaults.
            Files.newOutputStream(path).use { json.encodeToStream(config, it) }
        }
    }
}
