package org.bukkit.inventory;

/** Stand-in for the server API: a titled row of item slots. */
public class Inventory {
	private final ItemStack[] items;
	private final String title;

	public Inventory(int size, String title) {
		items = new ItemStack[size];
		this.title = title;
	}

	public ItemStack getItem(int slot) {
		return items[slot];
	}

	public void setItem(int slot, ItemStack item) {
		items[slot] = item;
	}

	/** Puts the item into the first empty slot; drops it when there is none. */
	public void addItem(ItemStack item) {
		for (int i = 0; i < items.length; i++) {
			if (items[i] == null) {
				items[i] = item;
				return;
			}
		}
	}

	@Override
	public String toString() {
		StringBuilder text = new StringBuilder(title);
		for (int i = 0; i < items.length; i++) {
			if (items[i] != null) {
				text.append("\n  ").append(i).append(": ").append(items[i]);
			}
		}
		return text.toString();
	}
}
