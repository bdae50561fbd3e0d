/*
 * Fills the plugin's shared selection inventories, held as static fields of ItemBuilder, with
 * labelled menu icons built by createItem, one method per menu. Each method first places its
 * options at fixed slots and then walks every slot in its range, putting a createBlank filler
 * wherever getItem still returns null. The filler pass must come after the options, or the fillers
 * would take the option slots. The methods only write slots and never clear them, so calling one
 * again overwrites the same option slots and leaves earlier fillers in place.
 */
package me.cyredor.itembuilder;

import static me.cyredor.itembuilder.ItemBuilder.abilityInv;
import static me.cyredor.itembuilder.ItemBuilder.colorInv;
import static me.cyredor.itembuilder.ItemBuilder.looksInv;
import static me.cyredor.itembuilder.ItemBuilder.mainSelection;
import static me.cyredor.itembuilder.ItemBuilder.materialInv;
import static me.cyredor.itembuilder.ItemBuilder.passiveInv;
import static me.cyredor.itembuilder.createItem.createBlank;
import static me.cyredor.itembuilder.createItem.createFinal;
import static me.cyredor.itembuilder.createItem.createItem;
import static org.bukkit.ChatColor.BLACK;
import static org.bukkit.ChatColor.BLUE;
import static org.bukkit.ChatColor.DARK_PURPLE;
import static org.bukkit.ChatColor.GOLD;
import static org.bukkit.ChatColor.GREEN;
import static org.bukkit.ChatColor.LIGHT_PURPLE;
import static org.bukkit.ChatColor.RED;
import static org.bukkit.ChatColor.WHITE;
import static org.bukkit.ChatColor.YELLOW;

import org.bukkit.Material;

/**
 * Holds only static builders, so it is used without creating an instance, and each method works on
 * the inventory object ItemBuilder already holds.
 */
public class createAllInvs {

	/**
	 * Builds the main menu: seven edit options on slots 1 to 16, a preview at 31, and confirm and
	 * cancel panes at 39 and 41. Any code that reacts to clicks by slot number depends on these
	 * exact positions.
	 */
	public static void createMainInv() {
		mainSelection.setItem(1, createItem(Material.OAK_SIGN, "Change Name", "To set your weapon's name", WHITE));
		mainSelection.setItem(4, createItem(Material.DIAMOND_SWORD, "Change Material", "To set your weapon's material", WHITE));
		mainSelection.setItem(7, createItem(Material.BLAZE_POWDER, "Change Ability", "To set your weapon's ability", WHITE));
		mainSelection.setItem(10, createItem(Material.FEATHER, "Change Passive", "To set your weapon's passive", WHITE));
		mainSelection.setItem(12, createItem(Material.ENCHANTED_BOOK, "Change Looks", "To set your weapon's looks", WHITE));
		mainSelection.setItem(14, createItem(Material.ORANGE_DYE, "Change Color", "To set your weapon's color", WHITE));
		mainSelection.setItem(16, createItem(Material.GHAST_TEAR, "Change Damage", "To set your weapon's damage", WHITE));
		
		// createFinal is called while the menu is built, so slot 31 holds whatever it returns at
		// that moment and this method does not refresh it later.
		mainSelection.setItem(31, createFinal());
		mainSelection.setItem(39, createItem(Material.GREEN_STAINED_GLASS_PANE, "CONFIRM", "CONFIRM", GREEN));
		mainSelection.setItem(41, createItem(Material.RED_STAINED_GLASS_PANE, "CANCEL", "Cancel", RED));
		
		// The range 0 to 53 is 54 slots, six rows of nine, so the inventory needs at least that
		// many slots for every index to be accepted.
		for(int i = 0; i <= 53; i++) {
			if(mainSelection.getItem(i) == null) {
				mainSelection.setItem(i, createBlank());
			}
		}
	}
	
	/**
	 * Weapon base choices are five swords, five axes, a stick and a blaze rod, spread on
	 * alternating slots across three rows.
	 */
	public static void createSetMaterial() {
		materialInv.setItem(1, createItem(Material.WOODEN_SWORD, "Wooden Sword", "To set your weapon's material to wooden sword", WHITE));
		materialInv.setItem(3, createItem(Material.GOLDEN_SWORD, "Golden Sword", "To set your weapon's material to golden sword", WHITE));
		materialInv.setItem(5, createItem(Material.IRON_SWORD, "Iron Sword", "To set your weapon's material to iron sword", WHITE));
		materialInv.setItem(7, createItem(Material.DIAMOND_SWORD, "Diamond Sword", "To set your weapon's material to diamond sword", WHITE));
		materialInv.setItem(10, createItem(Material.NETHERITE_SWORD, "Netherite Sword", "To set your weapon's material to netherite sword", WHITE));
		
		materialInv.setItem(12, createItem(Material.WOODEN_AXE, "Wooden Axe", "To set your weapon's material to netherite sword", WHITE));
		materialInv.setItem(14, createItem(Material.GOLDEN_AXE, "Golden Axe", "To set your weapon's material to netherite sword", WHITE));
		materialInv.setItem(16, createItem(Material.IRON_AXE, "Iron Axe", "To set your weapon's material to netherite sword", WHITE));
		materialInv.setItem(19, createItem(Material.DIAMOND_AXE, "Diamond Axe", "To set your weapon's material to netherite sword", WHITE));
		materialInv.setItem(21, createItem(Material.NETHERITE_AXE, "Netherite Axe", "To set your weapon's material to netherite sword", WHITE));
		
		materialInv.setItem(23, createItem(Material.STICK, "Stick", "To set your weapon's material to netherite sword", WHITE));
		materialInv.setItem(25, createItem(Material.BLAZE_ROD, "Blaze rod", "To set your weapon's material to netherite sword", WHITE));
		
		
		// Slots 0 to 26 are three rows of nine, and the twelve options leave fifteen of them for
		// fillers.
		for(int i = 0; i <= 26; i++) {
			if(materialInv.getItem(i) == null) {
				materialInv.setItem(i, createBlank());
			}
		}
	}
	
	/**
	 * Eight ability options sit on slots 1 to 16, leaving the slots between them for fillers.
	 */
	public static void createSetAb() {
		abilityInv.setItem(1, createItem(Material.FIRE_CHARGE, "Fire Ability", "Select fire ability", WHITE));
		abilityInv.setItem(3, createItem(Material.SPECTRAL_ARROW, "Bow Ability", "Select bow ability", WHITE));
		abilityInv.setItem(5, createItem(Material.TNT, "TNT Ability", "Select TNT ability", WHITE));
		abilityInv.setItem(7, createItem(Material.WITHER_SKELETON_SKULL, "Wither Ability", "Select wither ability", WHITE));
		abilityInv.setItem(10, createItem(Material.END_ROD, "Lightning Ability", "Select lightning ability", WHITE));
		abilityInv.setItem(12, createItem(Material.ENDER_PEARL, "Ender Ability", "Select ender ability", WHITE));
		abilityInv.setItem(14, createItem(Material.ROTTEN_FLESH, "Poison Ability", "Select poison ability", WHITE));
		abilityInv.setItem(16, createItem(Material.CARVED_PUMPKIN, "Bodyblocker ability", "Select bodyblocker ability", WHITE));
		
		
		// The range 0 to 17 is two rows of nine, which covers the highest option slot, 16.
		for(int i = 0; i <= 17; i++) {
			if(abilityInv.getItem(i) == null) {
				abilityInv.setItem(i, createBlank());
			}
		}
	}
	
	/**
	 * The four passives take slots 1, 3, 5 and 7 of a single row.
	 */
	public static void createSetPassive() {
		passiveInv.setItem(1, createItem(Material.FEATHER, "Light Passive", "Select light passive", WHITE));
		passiveInv.setItem(3, createItem(Material.SHIELD, "Defender Passive", "Select bow passive", WHITE));
		passiveInv.setItem(5, createItem(Material.RED_DYE, "Power Passive", "Select power passive", WHITE));
		passiveInv.setItem(7, createItem(Material.DIRT, "Scaffold Passive", "Select scaffold passive", WHITE));
		
		// Fillers land on slots 0, 2, 4, 6 and 8, the gaps between the passives.
		for(int i = 0; i <= 8; i++) {
			if(passiveInv.getItem(i) == null) {
				passiveInv.setItem(i, createBlank());
			}
		}
	}
	
	/**
	 * Two on/off pairs sit at the row's ends: enchant look at 0 and 1, unbreaking at 7 and 8.
	 * Green marks "has" and red marks "no", and slots 2 to 6 become fillers.
	 */
	public static void createSetLooks() {
		looksInv.setItem(0, createItem(Material.ENCHANTED_BOOK, "Has Enchants", "Select to give your weapon the enchanted look", GREEN));
		looksInv.setItem(1, createItem(Material.BOOK, "No Enchants", "Select to remove your weapon the enchanted look", RED));
		
		looksInv.setItem(7, createItem(Material.ANVIL, "Has Unbreaking", "Select to give your weapon's unbreaking", GREEN));
		looksInv.setItem(8, createItem(Material.MUSIC_DISC_11, "No Unbreaking", "Select to remove your weapon's unbreaking", RED));
		
		for(int i = 0; i <= 8; i++) {
			if(looksInv.getItem(i) == null) {
				looksInv.setItem(i, createBlank());
			}
		}
	}
	
	/**
	 * Nine wool colours fill slots 0 to 8, each name tinted with a ChatColor. Orange uses GOLD,
	 * purple uses DARK_PURPLE and pink uses LIGHT_PURPLE, since those are the nearest chat
	 * colours.
	 */
	public static void createSetColor() {
		colorInv.setItem(0, createItem(Material.RED_WOOL, "RED", "Select hte color red", RED));
		colorInv.setItem(1, createItem(Material.ORANGE_WOOL, "ORANGE", "Select hte color orange", GOLD));
		colorInv.setItem(2, createItem(Material.YELLOW_WOOL, "YELLOW", "Select hte color yellow", YELLOW));
		colorInv.setItem(3, createItem(Material.GREEN_WOOL, "GREEN", "Select hte color green", GREEN));
		colorInv.setItem(4, createItem(Material.BLUE_WOOL, "BLUE", "Select hte color blue", BLUE));
		colorInv.setItem(5, createItem(Material.PURPLE_WOOL, "PURPLE", "Select hte color purple", DARK_PURPLE));
		colorInv.setItem(6, createItem(Material.PINK_WOOL, "PINK", "Select hte color pink", LIGHT_PURPLE));
		colorInv.setItem(7, createItem(Material.BLACK_WOOL, "BLACK", "Select hte color black", BLACK));
		colorInv.setItem(8, createItem(Material.WHITE_WOOL, "WHITE", "Select hte color white", WHITE));
		
		// Every slot 0 to 8 already holds a wool here, so the loop finds no null and places
		// nothing unless an option line is removed.
		for(int i = 0; i <= 8; i++) {
			if(colorInv.getItem(i) == null) {
				colorInv.setItem(i, createBlank());
			}
		}
	}
	
	
	
	

}
