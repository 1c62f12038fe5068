/*
 * Empty Forge entry class; the test checks its id against mods.toml.
 */
package cn.telreren.nextboundarycornerstone;

import net.minecraftforge.fml.common.Mod;

@Mod("next_boundary_cornerstone")
public class NextBoundaryCornerstone {
}
