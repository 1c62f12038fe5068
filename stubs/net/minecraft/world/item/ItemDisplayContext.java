// Stand-in for the game's ItemDisplayContext.
package net.minecraft.world.item;

/**
 * Only NONE here; the game has more contexts.
 */
public enum ItemDisplayContext { NONE }
