/*
 * Plugin entry point that keeps one set of item settings and the six menu inventories in static
 * fields shared with InvEvents, and handles three commands. /createItem resets the settings, fills
 * the menus through createAllInvs and opens the main menu. /setname and /setdamage only act after
 * InvEvents has raised their flag from the main menu. A task started in onEnable runs every tick
 * and gives potion effects, or places stone, for online players whose held item has a passive word
 * in lore entry 6.
 */
package me.cyredor.itembuilder;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

/**
 * Big, ugly class to create items and add functionality
 */
public final class ItemBuilder extends JavaPlugin {
   /**
    * These fields describe the item being built; because they are static, one set is shared by
    * every player and every menu.
    */
   public static String name = "";
   public static Material material = Material.GREEN_WOOL;
   /**
    * Lore is used as nine fixed slots: 0 to 3 for the ability, 4 blank, and 5 to 8 for the
    * passive. InvEvents writes by index and needs the size set by /createItem.
    */
   public static List<String> lore = new ArrayList<>();
   public static ChatColor color = ChatColor.WHITE;
   public static boolean isEnchanted = false;
   public static boolean isUnbreaking = false;
   public static int damage = 0;
   /**
    * Set by InvEvents when the player picks the name or damage button, and cleared by the matching
    * command after a valid value.
    */
   public static boolean isUsedName = false;
   public static boolean isUsedDamage = false;
    /**
     * Created when the class loads. 54 slots make six rows, and the other menus have three, two
     * and one rows.
     */
    public static Inventory mainSelection = Bukkit.createInventory(null, 54, "MAIN");
    public static Inventory materialInv = Bukkit.createInventory(null, 27, "MATERIAL");
    public static Inventory abilityInv = Bukkit.createInventory(null, 18, "ABILITY");
    public static Inventory passiveInv = Bukkit.createInventory(null, 9, "PASSIVE");
    public static Inventory looksInv = Bukkit.createInventory(null, 9, "LOOKS");
    public static Inventory colorInv = Bukkit.createInventory(null, 9, "COLOR");

    @Override
    public void onEnable() {
        // Both listeners are registered before the per-tick passive task starts.
        Bukkit.getPluginManager().registerEvents(new InvEvents(this), this);
        Bukkit.getPluginManager().registerEvents(new events(this), this);
        startRunnable();

    }

    @Override
    public void onDisable() {
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // Non-player senders get no reply, and every label returns true, so Bukkit never prints
        // the command's usage text.
        if (sender instanceof Player) {
            Player player = (Player) sender;
            if (label.equalsIgnoreCase("setname")) {
                if (isUsedName) {
                    if (args.length >= 1) {
                        // All arguments are joined with spaces, so /setname Flame Blade sets name
                        // to "Flame Blade".
                        name = String.join(" ", args);
                        player.openInventory(mainSelection);
                        isUsedName =false;
                        mainSelection.setItem(31, createItem.createFinal());
                    } else {
                        player.sendMessage(ChatColor.RED + "YOU NEED TO MAKE NOT NULL");
                    }
                } else {
                    player.sendMessage(ChatColor.RED + "YOU NEED TO START THE CREATEITEM PROCESS TO SET YOUR ITEM'S NAME");
                }
            }
            if (label.equalsIgnoreCase("setdamage")) {
                if (isUsedDamage) {
                    if (args.length >= 1) {
                        try {
                            // Only the first argument is parsed: /setdamage 12 extra sets 12,
                            // while 12.5 or abc fails. On failure isUsedDamage stays set, so the
                            // player can try again.
                            damage = Integer.valueOf(args[0]);
                        } catch (NumberFormatException e) {
                            player.sendMessage(ChatColor.RED + "YOU NEED TO MAKE AN INTEGER");
                            return true;
                        }
                        player.openInventory(mainSelection);
                        isUsedDamage =false;
                        mainSelection.setItem(31, createItem.createFinal());

                    } else {
                        player.sendMessage(ChatColor.RED + "YOU NEED TO MAKE NOT NULL");
                    }
                } else {
                    player.sendMessage(ChatColor.RED + "YOU NEED TO START THE CREATEITEM PROCESS TO SET YOUR ITEM'S DAMAGE");
                }

            }
            if (label.equalsIgnoreCase("createItem")) {
                //DEFAULT VALUES:
                name = "";
                material = Material.GREEN_WOOL;
                // lore is cleared and refilled with nine empty strings, so InvEvents' writes to
                // indices 0 to 3 and 5 to 8 stay in range.
                lore.clear();
                for (int i = 0; i < 9; i++) {
                    lore.add("");
                }
                color = ChatColor.WHITE;
                isEnchanted = false;
                isUnbreaking = false;
                damage = 0;
                // The settings are reset before the menus are rebuilt.
                createAllInvs.createMainInv();
                createAllInvs.createSetMaterial();
                createAllInvs.createSetAb();
                createAllInvs.createSetPassive();
                createAllInvs.createSetLooks();
                createAllInvs.createSetColor();
                player.openInventory(mainSelection);
            }
        }
        return true;
    }

    public void applyPassives(){
        for (Player player : Bukkit.getOnlinePlayers()) {
            // Each check below reads lore entry 6, the passive title written by InvEvents.
            if (player.getInventory().getItemInMainHand() != null) {
                ItemStack hand = player.getInventory().getItemInMainHand();
                // only items carrying the builder's lore have a passive line
                if (!hand.hasItemMeta() || !hand.getItemMeta().hasLore() || hand.getItemMeta().getLore().size() <= 6) {
                    continue;
                }
                // EARTH places stone under the player when the block below is air or water, and
                // restores the saved type 60 ticks (3 seconds) later. Since this runs every tick,
                // walking leaves a short-lived trail of stone.
                if (hand.getItemMeta().getLore().get(6).contains("EARTH")) {
                    Block b = player.getLocation().add(0, -1, 0).getBlock();
                    if (b.getType() == Material.AIR || b.getType() == Material.WATER) {
                        Material old = b.getType();
                        b.setType(Material.STONE);
                        this.scheduleTask(new Runnable() {
                            @Override
                            public void run() {
                                b.setType(old);

                            }
                        }, 60);
                    }
                }
                // Effects last 10 ticks but are renewed every tick while the item is held, so they
                // fade about half a second after switching. Amplifier 2 is level III and 1 is
                // level II.
                if (hand.getItemMeta().getLore().get(6).contains("POWER")){
                    player.addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, 10, 2));
                }
                // Each word is checked on its own, so a title containing more than one of them
                // gets every matching effect.
                if (hand.getItemMeta().getLore().get(6).contains("LIGHT")){
                    player.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 10, 2));
                    player.addPotionEffect(new PotionEffect(PotionEffectType.SLOW_FALLING, 10, 2));
                }
                if (hand.getItemMeta().getLore().get(6).contains("DEFENDER")){
                    player.addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, 10, 2));
                    player.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 10, 1));
                }
            }
        }
    }
    public void startRunnable() {
        // A delay and period of 1 tick run applyPassives once per server tick on the main thread.
        Bukkit.getScheduler().runTaskTimer(this, new Runnable() {
            @Override
            public void run() {
                applyPassives();
            }
        }, 1L, 1L);
    }
    /**
     * delay is counted in ticks; 20 ticks are one second at the normal tick rate.
     */
    public void scheduleTask(Runnable run, int delay) {
        Bukkit.getScheduler().scheduleSyncDelayedTask(this, run, delay);
    }
}
