package org.bukkit;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;

/** Stand-in for the server API: a flat world (stone below y=64, air above) holding blocks and entities. */
public class World {
	final Map<List<Integer>, Block> blocks = new LinkedHashMap<>();
	final List<Entity> entities = new ArrayList<>();

	static Material flat(double y) {
		return y < 64 ? Material.STONE : Material.AIR;
	}

	public Block getBlockAt(int x, int y, int z) {
		return blocks.computeIfAbsent(List.of(x, y, z), key -> new Block(new Location(this, x, y, z), flat(y)));
	}

	public List<Entity> getEntities() {
		return entities;
	}

	<T extends Entity> T add(T entity, Location location) {
		entity.teleport(location);
		entities.add(entity);
		return entity;
	}

	public <T extends Entity> T spawn(Location location, Class<T> type) {
		try {
			return add(type.getDeclaredConstructor().newInstance(), location);
		} catch (ReflectiveOperationException e) {
			throw new IllegalArgumentException(e);
		}
	}

	/**
	 * Every type becomes a plain LivingEntity here, whereas Bukkit spawns the entity's own class.
	 */
	public Entity spawnEntity(Location location, EntityType type) {
		return add(new LivingEntity(type), location);
	}

	public void strikeLightning(Location location) {
		add(new Entity(EntityType.LIGHTNING), location);
	}

	/**
	 * Only prints the sound; volume and pitch are ignored.
	 */
	public void playSound(Location location, Sound sound, float volume, float pitch) {
		System.out.println("sound at " + location + ": " + sound);
	}
}
