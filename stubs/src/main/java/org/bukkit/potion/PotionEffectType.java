package org.bukkit.potion;

/** Stand-in for the server API: kinds of potion effect. */
public enum PotionEffectType {
	INCREASE_DAMAGE, SPEED, SLOW_FALLING, DAMAGE_RESISTANCE, SLOW, HARM, POISON
}
