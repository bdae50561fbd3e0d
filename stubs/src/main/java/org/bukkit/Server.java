package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;

/** Stand-in for the server API: the host. It loads one plug-in by its plugin.yml, lets one player join
 * a flat world at 0.5 64 0.5, and takes that player's input a line at a time. */
public class Server {
	final PluginManager pluginManager = new PluginManager();
	final BukkitScheduler scheduler = new BukkitScheduler();
	final List<Player> players = new ArrayList<>();
	final World world = new World();
	public final Player player = new Player("Steve");
	final JavaPlugin plugin;

	public Server(File pluginFile) throws Exception {
		Bukkit.server = this;
		plugin = pluginManager.loadPlugin(pluginFile);
		// Unlike a real server, joining fires no join event; the player is simply placed in the
		// world.
		players.add(world.add(player, new Location(world, 0.5, 64, 0.5)));
	}

	public void input(String line) {
		String[] w = line.trim().split("\\s+");
		switch (w[0].startsWith("/") ? "/" : w[0]) {
			case "" -> { }
			case "/" -> pluginManager.dispatchCommand(player, line.trim().substring(1));
			case "click" -> pluginManager.callEvent(new InventoryClickEvent(player, player.getOpenInventory(), Integer.parseInt(w[1])));
			case "right" -> {
				// as on a server, a right click reaches the plug-in once for each hand
				pluginManager.callEvent(new PlayerInteractEvent(player, Action.RIGHT_CLICK_AIR, EquipmentSlot.HAND));
				pluginManager.callEvent(new PlayerInteractEvent(player, Action.RIGHT_CLICK_AIR, EquipmentSlot.OFF_HAND));
			}
			case "hold" -> player.getInventory().setHeldItemSlot(Integer.parseInt(w[1]));
			case "tp" -> player.teleport(new Location(world, Double.parseDouble(w[1]), Double.parseDouble(w[2]), Double.parseDouble(w[3]),
					w.length > 5 ? Float.parseFloat(w[4]) : player.getLocation().yaw, w.length > 5 ? Float.parseFloat(w[5]) : player.getLocation().pitch));
			case "spawn" -> {
				EntityType type = EntityType.valueOf(w[1]);
				world.add(type == EntityType.PLAYER ? new Player("Alex") : new LivingEntity(type),
						new Location(world, Double.parseDouble(w[2]), Double.parseDouble(w[3]), Double.parseDouble(w[4])));
			}
			// Scheduled tasks run only when a tick line asks for them, not twenty times a second
			// as on a real server.
			case "tick" -> {
				for (int i = Integer.parseInt(w[1]); i > 0; i--) {
					scheduler.tick();
				}
			}
			case "show" -> {
				System.out.println("menu: " + player.getOpenInventory());
				System.out.println("held: " + player.getInventory().getItemInMainHand());
				for (Entity entity : world.entities) {
					System.out.println("entity: " + entity);
				}
				for (Block block : world.blocks.values()) {
					if (block.getType() != World.flat(block.getLocation().getY())) {
						System.out.println("block: " + block.getLocation() + " " + block.getType());
					}
				}
			}
			default -> System.out.println("unknown input; try /command, click, right, hold, tp, spawn, tick or show");
		}
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server(new File(args[0]));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line = in.readLine(); line != null; line = in.readLine()) {
			try {
				server.input(line);
			} catch (RuntimeException e) {
				System.out.println("error: " + e);
			}
		}
		server.plugin.onDisable();
	}
}
