// Stand-in for the Bukkit API: the block types that the plug-in tells apart.
package org.bukkit;

public enum Material {
	COAL_ORE, DIAMOND_ORE, EMERALD_ORE, GLOWING_REDSTONE_ORE, GOLD_ORE, IRON_ORE, LAPIS_ORE, REDSTONE_ORE, QUARTZ_ORE, STONE
}
