package org.bukkit.inventory;

import org.bukkit.Material;

/** Stand-in for the server API: a player's 36 slots, one of them held in the main hand. */
public class PlayerInventory extends Inventory {
	private int heldItemSlot;

	public PlayerInventory() {
		super(36, "inventory");
	}

	public ItemStack getItemInMainHand() {
		ItemStack item = getItem(heldItemSlot);
		return item == null ? new ItemStack(Material.AIR) : item;
	}

	public void setHeldItemSlot(int slot) {
		heldItemSlot = slot;
	}
}
