package org.bukkit.entity;

import java.util.EnumMap;
import java.util.Map;

import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

/** Stand-in for the server API: an entity with health and potion effects. */
public class LivingEntity extends Entity {
	private double health = 20;
	private final Map<PotionEffectType, PotionEffect> effects = new EnumMap<>(PotionEffectType.class);

	public LivingEntity(EntityType type) {
		super(type);
	}

	/**
	 * No 0-to-max check here, unlike Bukkit, which throws IllegalArgumentException.
	 */
	public void setHealth(double health) {
		this.health = health;
	}

	public void addPotionEffect(PotionEffect effect) {
		effects.put(effect.getType(), effect);
	}

	@Override
	public String toString() {
		return super.toString() + " health " + health + " effects " + effects.values();
	}
}
