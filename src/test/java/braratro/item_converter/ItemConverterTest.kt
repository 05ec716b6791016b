/*
 * Runs the mod through the example host's start and checks four things: the configs it writes and
 * rereads, how SimpleItemPredicate matches and compares stacks, the rules built from the example
 * pack, and that a faulty generator file stops start.
 */
package braratro.item_converter

import example.start
import java.nio.file.Path
import kotlin.io.path.*
import net.minecraft.nbt.CompoundTag
import net.minecraft.world.item.*
import net.minecraftforge.fml.loading.FMLPaths
import org.junit.jupiter.api.Assertions.*
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows
import org.junit.jupiter.api.io.TempDir

class ItemConverterTest {
    companion object {
        // Deleted before any test constructs the mod.
        val configs = listOf("client", "common").map { FMLPaths.CONFIGDIR.get().resolve("item_converter.$it.json").apply { deleteIfExists() } }
    }

    @Test
    fun theModWritesBothConfigsAndReloadLoadsThem() {
        ItemConverter // constructing the mod reloads both
        val written = configs.map { it.readText() }
        // The empty client file must come back filled with the default pressTicks, and the common
        // file's true must be read into CommonConfig.config.
        configs[0].writeText("{}")
        configs[1].writeText("{\"bidirectionalConversion\": true}")
        ClientConfig.reload()
        CommonConfig.reload()
        assertEquals(
            listOf("{\n    \"pressTicks\": 20\n}", "{\n    \"bidirectionalConversion\": false\n}", "{\n    \"pressTicks\": 20\n}", true),
            written + configs[0].readText() + CommonConfig.config.bidirectionalConversion
        )
    }

    @Test
    fun simpleItemPredicateWeighsTheItemAndTheTag() {
        val stone = Item()
        // Without pairs the stack gets no tag at all, rather than an empty one.
        fun stack(count: Int, vararg tag: Pair<String, Any>) = ItemStack(stone, count, CompoundTag(mutableMapOf(*tag)).takeIf { tag.any() })
        val any = SimpleItemPredicate(stack(1))
        val red = SimpleItemPredicate(stack(1, "color" to "red"))
        val red5 = SimpleItemPredicate(stack(5, "color" to "red"))
        // Expected results: count is ignored, extra tag keys are allowed, a missing or different
        // key fails, and equality and hash ignore count but not the tag.
        assertEquals(
            listOf(true, true, true, false, false, true, true, false),
            listOf(any.test(stack(2)), any.test(stack(1, "size" to 2)), red.test(stack(1, "color" to "red", "size" to 2)),
                red.test(stack(1)), red.test(stack(1, "color" to "blue")), red == red5, red.hashCode() == red5.hashCode(), red == any)
        )
    }

    @Test
    fun startKeepsTheRulesThatEachGeneratorMakesFromTheExamplePack() {
        start(Path("example"))
        // Each rule prints as its id path, input count and outputs, sorted per generator, with the
        // minecraft namespace stripped from the text.
        assertEquals(
            "{example:crafting=[birch_planks_0 2 [4 stick], oak_planks_0 2 [4 stick], stone_0 1 [1 cobblestone, 1 stone_button], " +
                "stone_1 4 [4 stone_bricks], stone_2 3 [6 stone_slab]], example:stonecutting=[stone_0 1 [2 stone_slab]]}",
            ConvertRules.rules.entries.associate { (generator, rules) ->
                generator.location to rules.map { "${it.key.location.path} ${it.value.input.m_41613_()} ${it.value.outputs}" }.sorted()
            }.toString().replace("minecraft:", "").replace("minecraft/", "")
        )
    }

    @Test
    fun startStopsOnAGeneratorOfNoKnownTypeNamingItsFile(@TempDir pack: Path) {
        val file = pack.resolve("data/test/item_converter/rule_generator/bad.json").apply { parent.createDirectories() }
        // The first file names an unknown generator type, the second a known type with an unknown
        // recipe_type; the quote inside each string closes type so that a second field follows.
        for (types in listOf("item_converter:nope\", \"recipe_type\": \"crafting", "item_converter:recipe\", \"recipe_type\": \"nope")) {
            file.writeText("""{"type": "$types", "sound": "a", "pitch": 1, "volume": 1}""")
            // The message must start with the file path that read adds when decoding fails.
            assertTrue(assertThrows<IllegalArgumentException> { start(pack) }.message!!.run { startsWith("$file") && "nope" in this })
        }
    }
}
