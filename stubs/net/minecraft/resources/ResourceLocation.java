// Stand-in for the game's ResourceLocation.
package net.minecraft.resources;

/**
 * No character check here, unlike the game, which throws on invalid names.
 */
public record ResourceLocation(String namespace, String path) {}
