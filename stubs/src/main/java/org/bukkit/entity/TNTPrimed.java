package org.bukkit.entity;

/** Stand-in for the server API: lit TNT, with the ticks left before it goes off. */
public class TNTPrimed extends Entity {
	private int fuseTicks = 80;

	public TNTPrimed() {
		super(EntityType.PRIMED_TNT);
	}

	public void setFuseTicks(int fuseTicks) {
		this.fuseTicks = fuseTicks;
	}

	@Override
	public String toString() {
		return super.toString() + " fuse " + fuseTicks;
	}
}
