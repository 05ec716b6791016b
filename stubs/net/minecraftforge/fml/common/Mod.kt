// Stand-in for Forge 43's @Mod annotation.
package net.minecraftforge.fml.common

annotation class Mod(val value: String)
