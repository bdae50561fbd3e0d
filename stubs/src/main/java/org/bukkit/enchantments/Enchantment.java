package org.bukkit.enchantments;

/** Stand-in for the server API: enchantments. */
public enum Enchantment {
	LUCK
}
