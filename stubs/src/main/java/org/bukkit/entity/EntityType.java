package org.bukkit.entity;

/** Stand-in for the server API: kinds of entity. */
public enum EntityType {
	PLAYER, IRON_GOLEM, ZOMBIE, ARROW, FIREBALL, WITHER_SKULL, PRIMED_TNT, LIGHTNING
}
