/*
 * Routes clicks in the plugin's six menus to edits of the static item settings held on
 * ItemBuilder. The main menu either opens one of the five sub-menus or hands off to the /setname
 * and /setdamage commands by raising a flag. Each sub-menu writes its choice and reopens the main
 * menu, and every branch cancels the click so icons stay in place. After any click, slot 31 of the
 * main menu is reset to the item returned by createItem.createFinal(). Menus are told apart by
 * comparing the clicked inventory with the static Inventory objects, so all players share one menu
 * set and one set of settings.
 */
package me.cyredor.itembuilder;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;

public class InvEvents implements Listener {
    private ItemBuilder main;

    public InvEvents(ItemBuilder main) {
        this.main = main;
    }

    @EventHandler
    public void onInvClick(InventoryClickEvent event) {
        // getWhoClicked returns a HumanEntity, which is cast to Player so messages, sounds and
        // inventory opening can be used.
        Player player = (Player) event.getWhoClicked();
        Inventory inventory = event.getClickedInventory();
        // clicks outside any inventory have no clicked inventory
        if (inventory == null) {
            return;
        }
        // Slot numbers here are positions in the 54-slot main menu; a click on any other slot
        // changes nothing but is still cancelled and plays the sound.
        if (inventory.equals(ItemBuilder.mainSelection)) {
            if (event.getSlot() == 1) {
                player.closeInventory();
                // The flag lets /setname run; onCommand clears it once it accepts a name, and the
                // menu is closed so the player can type the command in chat.
                ItemBuilder.isUsedName = true;
                player.sendMessage(ChatColor.GREEN + "Type if /setname [name] to set the name of you weapon");
            }
            if (event.getSlot() == 4) {
                player.openInventory(ItemBuilder.materialInv);
            }
            if (event.getSlot() == 7) {
                player.openInventory(ItemBuilder.abilityInv);
            }
            if (event.getSlot() == 10) {
                player.openInventory(ItemBuilder.passiveInv);
            }
            if (event.getSlot() == 12) {
                player.openInventory(ItemBuilder.looksInv);
            }
            if (event.getSlot() == 14) {
                player.openInventory(ItemBuilder.colorInv);
            }
            if (event.getSlot() == 16) {
                player.closeInventory();
                // Same hand-off as the name button, but for /setdamage, which clears this flag
                // after it parses an integer.
                ItemBuilder.isUsedDamage = true;
                player.sendMessage(ChatColor.GREEN + "Type if /setdamage [Integer] to set the name of you weapon");

            }
            if (event.getSlot() == 39) {
                // Gives the player the item returned by createItem.createFinal(), then closes the
                // menu.
                player.getInventory().addItem(createItem.createFinal());
                player.closeInventory();
            }
            if (event.getSlot() == 41) {
                player.closeInventory();
            }
            // Cancelling keeps the clicked icon in the menu instead of letting it move to the
            // cursor or the player's inventory.
            event.setCancelled(true);
            player.playSound(player.getLocation(), Sound.ENTITY_EXPERIENCE_ORB_PICKUP, 0.5f, 1);
        }
        if (inventory.equals(ItemBuilder.materialInv)) {
            // Any slot whose item is not a gray glass pane is taken as a material choice, and its
            // item type is copied: clicking an icon of type DIAMOND_SWORD sets
            // ItemBuilder.material to DIAMOND_SWORD and returns to the main menu.
            if (inventory.getItem(event.getSlot()).getType() != Material.GRAY_STAINED_GLASS_PANE) {
                ItemBuilder.material = inventory.getItem(event.getSlot()).getType();
                player.openInventory(ItemBuilder.mainSelection);
            }
            event.setCancelled(true);
            player.playSound(player.getLocation(), Sound.ENTITY_EXPERIENCE_ORB_PICKUP, 0.5f, 1);

        }
        if (inventory.equals(ItemBuilder.abilityInv)) {
            // Each ability writes lore entries 0 to 3: a blank line, a gold title and two gray
            // lines. A later choice overwrites the earlier one. lore must already hold these
            // indices, which /createItem ensures by filling nine entries.
            if (event.getSlot() == 1) {
                ItemBuilder.lore.set(0, "");
                ItemBuilder.lore.set(1, ChatColor.GOLD + "ITEM ABILITY: FIRE");
                ItemBuilder.lore.set(2, ChatColor.GRAY + "This item's ability is fire");
                ItemBuilder.lore.set(3, ChatColor.GRAY + "Shoot fireballs with right click");
            }
            if (event.getSlot() == 3) {
                ItemBuilder.lore.set(0, "");
                ItemBuilder.lore.set(1, ChatColor.GOLD + "ITEM ABILITY: BOW");
                ItemBuilder.lore.set(2, ChatColor.GRAY + "This item's ability is bow");
                ItemBuilder.lore.set(3, ChatColor.GRAY + "Shoot arrows with right click");
            }
            if (event.getSlot() == 5) {
                ItemBuilder.lore.set(0, "");
                ItemBuilder.lore.set(1, ChatColor.GOLD + "ITEM ABILITY: TNT");
                ItemBuilder.lore.set(2, ChatColor.GRAY + "This item's ability is tnt");
                ItemBuilder.lore.set(3, ChatColor.GRAY + "Shoot tnt with right click");
            }
            if (event.getSlot() == 7) {
                ItemBuilder.lore.set(0, "");
                ItemBuilder.lore.set(1, ChatColor.GOLD + "ITEM ABILITY: WITHER");
                ItemBuilder.lore.set(2, ChatColor.GRAY + "This item's ability is wither");
                ItemBuilder.lore.set(3, ChatColor.GRAY + "Shoot wither skulls with right click");
            }
            if (event.getSlot() == 10) {
                ItemBuilder.lore.set(0, "");
                ItemBuilder.lore.set(1, ChatColor.GOLD + "ITEM ABILITY: LIGHTNING");
                ItemBuilder.lore.set(2, ChatColor.GRAY + "This item's ability is lightning");
                ItemBuilder.lore.set(3, ChatColor.GRAY + "Teleport and cause damage with right click");
            }
            if (event.getSlot() == 12) {
                ItemBuilder.lore.set(0, "");
                ItemBuilder.lore.set(1, ChatColor.GOLD + "ITEM ABILITY: ENDER");
                ItemBuilder.lore.set(2, ChatColor.GRAY + "This item's ability is ender");
                ItemBuilder.lore.set(3, ChatColor.GRAY + "Teleport and cause damage with right click");
            }
            if (event.getSlot() == 14) {
                ItemBuilder.lore.set(0, "");
                ItemBuilder.lore.set(1, ChatColor.GOLD + "ITEM ABILITY: POISON");
                ItemBuilder.lore.set(2, ChatColor.GRAY + "This item's ability is poison");
                ItemBuilder.lore.set(3, ChatColor.GRAY + "Give everyone around you poison with a right click");
            }
            if (event.getSlot() == 16) {
                ItemBuilder.lore.set(0, "");
                ItemBuilder.lore.set(1, ChatColor.GOLD + "ITEM ABILITY: BODYBLOCKER");
                ItemBuilder.lore.set(2, ChatColor.GRAY + "This item's ability is bodyblocker");
                ItemBuilder.lore.set(3, ChatColor.GRAY + "Summon an iron golem to block hits with right click");
            }
            // The main menu is reopened for every slot, so a click on a slot with no ability just
            // returns without a change.
            player.openInventory(ItemBuilder.mainSelection);
            event.setCancelled(true);
            player.playSound(player.getLocation(), Sound.ENTITY_EXPERIENCE_ORB_PICKUP, 0.5f, 1);
        }
        if (inventory.equals(ItemBuilder.passiveInv)) {
            // Passives use lore entries 5 to 8, leaving entry 4 blank between the ability and
            // passive blocks. applyPassives reads entry 6 and matches words such as POWER or EARTH
            // in it, so these titles decide which effect a held item gives.
            if (event.getSlot() == 1) {
                ItemBuilder.lore.set(5, "");
                ItemBuilder.lore.set(6, ChatColor.GOLD + "ITEM PASSIVE: LIGHT");
                ItemBuilder.lore.set(7, ChatColor.GRAY + "This item's ability is light");
                ItemBuilder.lore.set(8, ChatColor.GRAY + "Gives you SPEED and FEATHER FALLING");
            }
            if (event.getSlot() == 3) {
                ItemBuilder.lore.set(5, "");
                ItemBuilder.lore.set(6, ChatColor.GOLD + "ITEM PASSIVE: DEFENDER");
                ItemBuilder.lore.set(7, ChatColor.GRAY + "This item's ability is defender");
                ItemBuilder.lore.set(8, ChatColor.GRAY + "Gives you RESISTANCE but SLOWNESS");
            }
            if (event.getSlot() == 5) {
                ItemBuilder.lore.set(5, "");
                ItemBuilder.lore.set(6, ChatColor.GOLD + "ITEM PASSIVE: POWER");
                ItemBuilder.lore.set(7, ChatColor.GRAY + "This item's ability is power");
                ItemBuilder.lore.set(8, ChatColor.GRAY + "Gives you STRENGTH");
            }
            if (event.getSlot() == 7) {
                ItemBuilder.lore.set(5, "");
                ItemBuilder.lore.set(6, ChatColor.GOLD + "ITEM PASSIVE: EARTH");
                ItemBuilder.lore.set(7, ChatColor.GRAY + "This item's ability is earth");
                ItemBuilder.lore.set(8, ChatColor.GRAY + "Gives you scaffold");
            }
            player.openInventory(ItemBuilder.mainSelection);
            event.setCancelled(true);
            player.playSound(player.getLocation(), Sound.ENTITY_EXPERIENCE_ORB_PICKUP, 0.5f, 1);
        }
        if (inventory.equals(ItemBuilder.looksInv)) {
            // Slots 0 and 1 switch the enchanted setting on and off, and slots 7 and 8 do the same
            // for unbreaking; any other slot leaves both unchanged.
            if (event.getSlot() == 0) {
                ItemBuilder.isEnchanted = true;
            }
            if (event.getSlot() == 1) {
                ItemBuilder.isEnchanted = false;
            }
            if (event.getSlot() == 7) {
                ItemBuilder.isUnbreaking = true;
            }
            if (event.getSlot() == 8) {
                ItemBuilder.isUnbreaking = false;
            }

            event.setCancelled(true);
            player.openInventory(ItemBuilder.mainSelection);
            player.playSound(player.getLocation(), Sound.ENTITY_EXPERIENCE_ORB_PICKUP, 0.5f, 1);
        }
        if (inventory.equals(ItemBuilder.colorInv)) {
            // Slots 0 to 8 map in order to nine chat colours; for example, slot 4 sets BLUE and
            // slot 8 sets WHITE.
            if (event.getSlot() == 0) {
                ItemBuilder.color = ChatColor.RED;
            }
            if (event.getSlot() == 1) {
                ItemBuilder.color = ChatColor.GOLD;
            }
            if (event.getSlot() == 2) {
                ItemBuilder.color = ChatColor.YELLOW;
            }
            if (event.getSlot() == 3) {
                ItemBuilder.color = ChatColor.GREEN;
            }
            if (event.getSlot() == 4) {
                ItemBuilder.color = ChatColor.BLUE;
            }
            if (event.getSlot() == 5) {
                ItemBuilder.color = ChatColor.DARK_PURPLE;
            }
            if (event.getSlot() == 6) {
                ItemBuilder.color = ChatColor.LIGHT_PURPLE;
            }
            if (event.getSlot() == 7) {
                ItemBuilder.color = ChatColor.BLACK;
            }
            if (event.getSlot() == 8) {
                ItemBuilder.color = ChatColor.WHITE;
            }
            event.setCancelled(true);
            player.openInventory(ItemBuilder.mainSelection);
            player.playSound(player.getLocation(), Sound.ENTITY_EXPERIENCE_ORB_PICKUP, 0.5f, 1);

        }
        // This runs after every click in any inventory that is not null, including the player's
        // own, and whether or not a menu matched. Slot 31 of the main menu therefore picks up the
        // latest choice.
        ItemBuilder.mainSelection.setItem(31, createItem.createFinal());
    }
}
