package org.bukkit.attribute;

import java.util.UUID;

import org.bukkit.inventory.EquipmentSlot;

/** Stand-in for the server API: a change to an attribute while the item is in the given slot. */
public class AttributeModifier {
	public enum Operation {
		ADD_NUMBER
	}

	private final UUID uuid;
	private final String name;
	private final double amount;
	private final Operation operation;
	private final EquipmentSlot slot;

	public AttributeModifier(UUID uuid, String name, double amount, Operation operation, EquipmentSlot slot) {
		this.uuid = uuid;
		this.name = name;
		this.amount = amount;
		this.operation = operation;
		this.slot = slot;
	}

	@Override
	public String toString() {
		return name + " " + operation + " " + amount + " in " + slot + " (" + uuid + ")";
	}
}
