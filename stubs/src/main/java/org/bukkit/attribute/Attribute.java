package org.bukkit.attribute;

/** Stand-in for the server API: attributes an item can change. */
public enum Attribute {
	GENERIC_ATTACK_DAMAGE
}
