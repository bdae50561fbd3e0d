package org.bukkit.entity;

/** Stand-in for the server API: a thrown fireball, with the power of its explosion. */
public class Fireball extends Entity {
	private float yield = 1;

	public Fireball() {
		this(EntityType.FIREBALL);
	}

	protected Fireball(EntityType type) {
		super(type);
	}

	public void setYield(float yield) {
		this.yield = yield;
	}

	@Override
	public String toString() {
		return super.toString() + " yield " + yield;
	}
}
