package braratro.item_converter

import kotlin.io.path.deleteIfExists
import kotlin.io.path.readText
import kotlin.io.path.writeText
import net.minecraftforge.fml.loading.FMLPaths
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class ConfigTest {
    // reload returns the loaded value of the config's one key.
    private fun check(name: String, key: String, default: Any, other: Any, reload: () -> Any) {
        val file = FMLPaths.CONFIGDIR.get().resolve("item_converter.$name.json")
        val saved = "{\n    \"$key\": $default\n}"
        file.deleteIfExists()
        assertEquals(listOf(default, saved), listOf(reload(), file.readText()))
        file.writeText("{\"$key\": $other}")
        assertEquals(other, reload())
        file.writeText("{}")
        assertEquals(listOf(default, saved), listOf(reload(), file.readText()))
    }

    @Test
    fun reloadWritesDefaultsAndLoadsTheFile() {
        check("client", "pressTicks", 20, 5) { ClientConfig.reload(); ClientConfig.config.pressTicks }
        check("common", "bidirectionalConversion", false, true) {
            CommonConfig.reload()
            CommonConfig.config.bidirectionalConversion
        }
    }
}
