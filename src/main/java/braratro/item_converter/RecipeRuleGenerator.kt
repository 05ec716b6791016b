/*
 * Builds convert rules from the recipes of one recipe type. A recipe contributes only when every
 * m_7527_ entry is equal under m_43942_. It then yields one (input stack, m_8043_ result) pair for
 * each stack from m_43908_. Pairs are grouped by the input stack's serialized NBT, and each group
 * becomes one ConvertRule that carries this generator's sound, pitch and volume. A per-item
 * counter shared across one generate call numbers the rule keys.
 */
package braratro.item_converter

import com.mojang.serialization.Codec
import com.mojang.serialization.codecs.RecordCodecBuilder
import it.unimi.dsi.fastutil.Hash
import it.unimi.dsi.fastutil.objects.Object2IntOpenCustomHashMap
import it.unimi.dsi.fastutil.objects.Object2ReferenceOpenCustomHashMap
import net.minecraft.core.Registry
import net.minecraft.resources.ResourceKey
import net.minecraft.sounds.SoundEvent
import net.minecraft.world.Container
import net.minecraft.world.item.Item
import net.minecraft.world.item.ItemStack
import net.minecraft.world.item.crafting.Ingredient
import net.minecraft.world.item.crafting.Recipe
import net.minecraft.world.item.crafting.RecipeType
import net.minecraft.world.level.Level
import net.minecraftforge.registries.ForgeRegistries

data class RecipeRuleGenerator(
    val recipeType: ResourceKey<RecipeType<*>>,
    val sound: SoundEvent,
    val pitch: Float,
    val volume: Float
) : RuleGenerator {
    /**
     * Resolved when the generator is constructed, so an unregistered recipe type key fails at
     * decode time rather than in generate.
     */
    val type = ForgeRegistries.RECIPE_TYPES.getDelegateOrThrow(recipeType).get()

    override val codec = CODEC

    override fun generate(level: Level): Map<ResourceKey<ConvertRule>, ConvertRule> {
        val recipeManager = level.m_7465_()
        @Suppress("UNCHECKED_CAST")
        val recipes = recipeManager.m_44013_(type as RecipeType<Recipe<Container>>)
        // Counts distinct input stacks per item, so that item's keys get suffixes _0, _1 and so
        // on.
        val itemCounter = mutableMapOf<Item, Int>().withDefault { 0 } // impure
        val inputToOutput = recipes.flatMap { recipe ->
            val ingredientCounter = Object2IntOpenCustomHashMap<Ingredient>(recipe.m_7527_().size,
                object : Hash.Strategy<Ingredient> {
                    override fun hashCode(o: Ingredient?) = o?.m_43942_()?.hashCode() ?: 0

                    override fun equals(a: Ingredient?, b: Ingredient?) = a?.m_43942_() == b?.m_43942_()
                }).withDefault { 0 }
            for (ingredient in recipe.m_7527_()) {
                ingredientCounter[ingredient] = ingredientCounter.getValue(ingredient) + 1
                // Stops at the first second distinct ingredient, so mixed recipes are skipped
                // early.
                if (ingredientCounter.size != 1) return@flatMap emptySet()
            }
            // Also rejects recipes with no entries, where size is 0.
            if (ingredientCounter.size != 1) return@flatMap emptySet()
            val ingredient = ingredientCounter.keys.single()
            ingredient.m_43908_().map {
                // Scales each stack by the multiplicity. For example, entries [A, A, A] give {A:
                // 3}, so the count becomes 3 times m_41613_.
                it.m_41764_(ingredientCounter.getValue(ingredient) * it.m_41613_())
                it to recipe.m_8043_()
            }
        }
        val predicatesToOutputs =
            Object2ReferenceOpenCustomHashMap<Pair<ItemStack, ResourceKey<ConvertRule>>, MutableList<ItemStack>>(
                inputToOutput.size, object : Hash.Strategy<Pair<ItemStack, ResourceKey<ConvertRule>>> {
                    override fun hashCode(o: Pair<ItemStack, ResourceKey<ConvertRule>>?) =
                        o?.first?.serializeNBT()?.hashCode() ?: 0

                    override fun equals(
                        a: Pair<ItemStack, ResourceKey<ConvertRule>>?, b: Pair<ItemStack, ResourceKey<ConvertRule>>?
                    ) = a?.first?.serializeNBT()?.equals(b?.first?.serializeNBT()) ?: false
                })
        for ((input, output) in inputToOutput) {
            val itemKey = ForgeRegistries.ITEMS.getKey(input.m_41720_())!!
            val key = input to ConvertRules
                .key(ItemConverter.id("${itemKey.m_135827_()}/${itemKey.m_135815_()}_${itemCounter.getValue(input.m_41720_())}"))
            // The block runs only for a new input stack, so the counter advances once per distinct
            // stack. A repeated stack appends its output to the existing list.
            predicatesToOutputs.getOrPut(key) {
                itemCounter[input.m_41720_()] = itemCounter.getValue(input.m_41720_()) + 1
                mutableListOf()
            }
                .add(output)
        }
        return predicatesToOutputs.map { (predicate, outputs) ->
            predicate.second to ConvertRule(predicate.first, outputs, sound, pitch, volume)
        }.toMap()
    }

    companion object {
        val CODEC: Codec<RecipeRuleGenerator> = RecordCodecBuilder.create { instance ->
            instance.group(
                ResourceKey.m_195966_(Registry.f_122914_).fieldOf("recipe_type").forGetter(RecipeRuleGenerator::recipeType),
                SoundEvent.f_11655_.fieldOf("sound").forGetter(RecipeRuleGenerator::sound),
                Codec.FLOAT.fieldOf("pitch").forGetter(RecipeRuleGenerator::pitch),
                Codec.FLOAT.fieldOf("volume").forGetter(RecipeRuleGenerator::volume)
            ).apply(instance, ::RecipeRuleGenerator)
        }
    }
}
