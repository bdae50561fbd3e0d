package org.bukkit.entity;

/** Stand-in for the server API: a thrown wither skull. */
public class WitherSkull extends Fireball {
	public WitherSkull() {
		super(EntityType.WITHER_SKULL);
	}
}
