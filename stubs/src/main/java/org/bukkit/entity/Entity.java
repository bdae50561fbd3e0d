package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.util.Vector;

/** Stand-in for the server API: anything that stands in a world. */
public class Entity {
	private final EntityType type;
	protected String customName;
	private Location location;
	private Vector velocity = new Vector(0, 0, 0);

	public Entity(EntityType type) {
		this.type = type;
	}

	public EntityType getType() {
		return type;
	}

	public Location getLocation() {
		return location.clone();
	}

	public World getWorld() {
		return location.getWorld();
	}

	public void teleport(Location location) {
		this.location = location.clone();
	}

	/**
	 * Velocity is only stored and printed; nothing here ever moves the entity, unlike Bukkit's
	 * physics.
	 */
	public void setVelocity(Vector velocity) {
		this.velocity = velocity;
	}

	public void setCustomName(String name) {
		customName = name;
	}

	/** The other entities of the world within x, y and z blocks along each axis. */
	public List<Entity> getNearbyEntities(double x, double y, double z) {
		List<Entity> near = new ArrayList<>();
		for (Entity other : getWorld().getEntities()) {
			Location at = other.location;
			if (other != this && Math.abs(at.getX() - location.getX()) <= x && Math.abs(at.getY() - location.getY()) <= y
					&& Math.abs(at.getZ() - location.getZ()) <= z) {
				near.add(other);
			}
		}
		return near;
	}

	@Override
	public String toString() {
		return type + (customName == null ? "" : " \"" + customName + "\"") + " at " + location + " moving " + velocity;
	}
}
