package org.bukkit.entity;

/** Stand-in for the server API: a shot arrow. */
public class Arrow extends Entity {
	public Arrow() {
		super(EntityType.ARROW);
	}
}
