// The example's host part: starts the mod on a data pack, as the game would, and prints its rules.
package example

import braratro.item_converter.*
import java.nio.file.Path
import kotlin.io.path.*
import kotlinx.serialization.json.*
import net.minecraft.core.*
import net.minecraft.resources.ResourceLocation
import net.minecraft.server.MinecraftServer
import net.minecraft.world.Container
import net.minecraft.world.item.*
import net.minecraft.world.item.crafting.*
import net.minecraft.world.level.Level
import net.minecraftforge.event.server.ServerStartedEvent
import net.minecraftforge.registries.*
import thedarkcolour.kotlinforforge.forge.FORGE_BUS

fun main(args: Array<String>) {
    start(Path(args[0]))
    for ((generator, rules) in ConvertRules.rules) for ((id, rule) in rules)
        println("${generator.location} ${id.location} ${rule.input} -> ${rule.outputs} ${rule.sound.location}")
}

fun start(pack: Path) {
    ItemConverter // constructs the mod, as Forge would
    for (type in "crafting smelting blasting smoking campfire_cooking stonecutting smithing".split(" "))
        ForgeRegistries.RECIPE_TYPES.register(ResourceLocation(type)) { RecipeType<Recipe<*>>() }
    // Reads a recipe's type as a recipe type id and every recipe as an ingredients list, unlike
    // Minecraft, whose type field names a serializer.
    val recipes = read(pack, "recipes") { json ->
        Recipe<Container>(ForgeRegistries.RECIPE_TYPES.codec.decode(json.getValue("type")),
            json.getValue("ingredients").jsonArray.map { Ingredient((it as? JsonArray ?: listOf(it)).map(::stack).toTypedArray()) },
            stack(json.getValue("result")))
    }
    val registries = RegistryAccess(dataPackRegistries.map { (key, codec) ->
        Registry(key).apply { for ((id, value) in read(pack, "${key.location}".replace(':', '/'), codec::decode)) register(id) { value } }
    })
    // Only the pack's recipes are loaded here, unlike the game, which also has its built-in ones.
    FORGE_BUS.post(ServerStartedEvent(MinecraftServer(registries, Level(RecipeManager(recipes.map { it.second })))))
}

// Every item id named becomes an item.
fun stack(json: JsonElement) = json.jsonObject.let {
    ItemStack(ForgeRegistries.ITEMS.register(ResourceLocation(it.getValue("item").jsonPrimitive.content), ::Item), it["count"]?.jsonPrimitive?.int ?: 1)
}

// Each data/<namespace>/<folder>/<name>.json, decoded, under the id namespace:name.
fun <T> read(pack: Path, folder: String, decode: (JsonObject) -> T) = pack.resolve("data").listDirectoryEntries().sorted().flatMap { namespace ->
    namespace.resolve(folder).takeIf { it.isDirectory() }?.listDirectoryEntries("*.json").orEmpty().sorted().map {
        val value = runCatching { decode(Json.parseToJsonElement(it.readText()).jsonObject) }
            .getOrElse { e -> throw IllegalArgumentException("$it: ${e.message}", e) }
        ResourceLocation(namespace.name, it.nameWithoutExtension) to value
    }
}
