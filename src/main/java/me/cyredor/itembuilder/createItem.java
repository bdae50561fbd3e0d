/*
 * Each method builds a new ItemStack, edits its ItemMeta and writes it back with setItemMeta;
 * without that last call the name, lore and modifiers would not reach the stack. createFinal reads
 * ItemBuilder's static fields at the moment it is called, so the preview at slot 31 and the weapon
 * handed out agree only if nothing changes those fields in between.
 */
package me.cyredor.itembuilder;

import java.util.Collections;
import java.util.UUID;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.attribute.Attribute;
import org.bukkit.attribute.AttributeModifier;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Makes the menu buttons, the filler, and the weapon described by ItemBuilder's static fields.
 */
public class createItem {

	public static ItemStack createItem(Material material, String name, String lore, ChatColor color) {
		ItemStack item = new ItemStack(material);
		ItemMeta meta = item.getItemMeta();
		// The colour's string form is its code, so it is placed before the text; for example WHITE
		// and "Big Sword" give "§fBig Sword".
		meta.setDisplayName(color + name);
		// Buttons always carry exactly one lore line, whatever text is passed.
		meta.setLore(Collections.singletonList(lore));
		item.setItemMeta(meta);
		return item;
	}

	/**
	 * InvEvents tells filler from options by its material.
	 */
	public static ItemStack createBlank() {
		ItemStack item = new ItemStack(Material.GRAY_STAINED_GLASS_PANE);
		ItemMeta meta = item.getItemMeta();
		meta.setDisplayName(" ");
		item.setItemMeta(meta);
		return item;
	}

	/**
	 * The preview at MAIN slot 31 and the weapon that CONFIRM hands out.
	 */
	public static ItemStack createFinal() {
		ItemStack item = new ItemStack(ItemBuilder.material);
		ItemMeta meta = item.getItemMeta();
		meta.setDisplayName(ItemBuilder.color + ItemBuilder.name);
		meta.setLore(ItemBuilder.lore);
		// A hidden level-1 LUCK enchantment adds the glint, and HIDE_ENCHANTS keeps any
		// enchantment line out of view, giving "enchants {LUCK=1} flags [HIDE_ENCHANTS]".
		if (ItemBuilder.isEnchanted) {
			meta.addEnchant(Enchantment.LUCK, 1, true);
			meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		}
		meta.setUnbreakable(ItemBuilder.isUnbreaking);
		// A damage of 0 adds no modifier, so the preview shows "modifiers []". Any other value is
		// added on top of the base damage while the item is in the main hand; 7 shows as
		// "ADD_NUMBER 7.0 in HAND".
		if (ItemBuilder.damage != 0) {
			// A new random UUID is made on each call, so each built item gets its own modifier id.
			meta.addAttributeModifier(Attribute.GENERIC_ATTACK_DAMAGE, new AttributeModifier(UUID.randomUUID(), "generic.attackDamage",
					ItemBuilder.damage, AttributeModifier.Operation.ADD_NUMBER, EquipmentSlot.HAND));
		}
		item.setItemMeta(meta);
		return item;
	}
}
