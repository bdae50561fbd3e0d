package org.bukkit.inventory;

/** Stand-in for the server API: where an item is worn or held. */
public enum EquipmentSlot {
	HAND, OFF_HAND
}
