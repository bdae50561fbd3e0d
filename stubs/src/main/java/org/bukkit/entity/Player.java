package org.bukkit.entity;

import java.util.Set;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.block.Block;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.util.Vector;

/** Stand-in for the server API: a player, with an inventory and the menu open in front of them.
 * Messages and sounds they get are printed. */
public class Player extends LivingEntity implements CommandSender {
	private final PlayerInventory inventory = new PlayerInventory();
	private Inventory openInventory;

	public Player(String name) {
		super(EntityType.PLAYER);
		customName = name;
	}

	@Override
	public void sendMessage(String message) {
		System.out.println("to " + customName + ": " + message);
	}

	public void playSound(Location location, Sound sound, float volume, float pitch) {
		System.out.println("sound for " + customName + ": " + sound);
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	/** The menu open in front of the player, or null. */
	public Inventory getOpenInventory() {
		return openInventory;
	}

	public void openInventory(Inventory inventory) {
		openInventory = inventory;
	}

	public void closeInventory() {
		openInventory = null;
	}

	public Location getEyeLocation() {
		return getLocation().add(0, 1.62, 0);
	}

	public <T extends Entity> T launchProjectile(Class<T> type) {
		T projectile = getWorld().spawn(getEyeLocation(), type);
		projectile.setVelocity(getEyeLocation().getDirection());
		return projectile;
	}

	/** The first block that is not air along the view, within maxDistance; else the last one looked at. */
	public Block getTargetBlock(Set<Material> transparent, int maxDistance) {
		Location at = getEyeLocation();
		Vector step = at.getDirection().multiply(0.05);
		Block block = at.getBlock();
		for (int i = 0; i < maxDistance * 20 && block.getType() == Material.AIR; i++) {
			block = at.add(step).getBlock();
		}
		return block;
	}
}
