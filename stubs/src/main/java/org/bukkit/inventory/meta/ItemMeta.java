package org.bukkit.inventory.meta;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.bukkit.attribute.Attribute;
import org.bukkit.attribute.AttributeModifier;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemFlag;

/** Stand-in for the server API: an item's name, lore, enchantments, flags, unbreakable and attribute modifiers. */
public class ItemMeta {
	private String displayName;
	private List<String> lore;
	private final Map<Enchantment, Integer> enchants = new EnumMap<>(Enchantment.class);
	private final Set<ItemFlag> flags = EnumSet.noneOf(ItemFlag.class);
	private boolean unbreakable;
	private final List<Map.Entry<Attribute, AttributeModifier>> modifiers = new ArrayList<>();

	public void setDisplayName(String name) {
		displayName = name;
	}

	public boolean hasLore() {
		return lore != null && !lore.isEmpty();
	}

	public List<String> getLore() {
		return lore == null ? null : new ArrayList<>(lore);
	}

	public void setLore(List<String> lore) {
		this.lore = lore == null ? null : new ArrayList<>(lore);
	}

	/**
	 * The ignoreLevelRestriction argument is ignored here, so this stub stores any level and
	 * always returns true, whereas Bukkit rejects a level outside the enchantment's range unless
	 * restrictions are ignored.
	 */
	public boolean addEnchant(Enchantment enchantment, int level, boolean ignoreLevelRestriction) {
		enchants.put(enchantment, level);
		return true;
	}

	public void addItemFlags(ItemFlag... itemFlags) {
		flags.addAll(List.of(itemFlags));
	}

	public void setUnbreakable(boolean unbreakable) {
		this.unbreakable = unbreakable;
	}

	public boolean addAttributeModifier(Attribute attribute, AttributeModifier modifier) {
		return modifiers.add(Map.entry(attribute, modifier));
	}

	@Override
	public ItemMeta clone() {
		ItemMeta copy = new ItemMeta();
		copy.displayName = displayName;
		copy.setLore(lore);
		copy.enchants.putAll(enchants);
		copy.flags.addAll(flags);
		copy.unbreakable = unbreakable;
		copy.modifiers.addAll(modifiers);
		return copy;
	}

	@Override
	public String toString() {
		return "name \"" + displayName + "\" lore " + lore + " enchants " + enchants + " flags " + flags + " unbreakable " + unbreakable
				+ " modifiers " + modifiers;
	}
}
