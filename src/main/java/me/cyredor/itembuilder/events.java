/*
 * Turns right clicks with a lore-tagged main-hand item into weapon abilities. The handler reads
 * the item's second lore line and tests it for each ability keyword with contains, in a fixed
 * order and with no else. A line that matches several keywords therefore fires every matching
 * effect on the same click. The effects launch or spawn something along the look direction, act at
 * the targeted block, or act on living entities within 10 blocks on each axis.
 */
package me.cyredor.itembuilder;

import java.util.List;

import org.bukkit.Sound;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Fireball;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.entity.TNTPrimed;
import org.bukkit.entity.WitherSkull;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

/**
 * The class must be registered with the server as a listener for rightClick to receive events.
 */
public class events implements Listener {
	
	private ItemBuilder main;
	public events(ItemBuilder main) {
		this.main = main;
	}
	
	/**
	 * Bukkit calls this for every interact event, and one right click can arrive once per hand,
	 * which the hand check below filters.
	 */
	@EventHandler
	public void rightClick(PlayerInteractEvent event) {
		Player player = event.getPlayer();
		Action action = event.getAction();
		// With an empty hand this is an air stack whose getItemMeta is null, and the guard below
		// turns that case into a return.
		ItemStack item = player.getInventory().getItemInMainHand();
		
		// Left clicks, physical actions and the off hand's copy of a right click do nothing here.
		if((action == Action.RIGHT_CLICK_AIR || action == Action.RIGHT_CLICK_BLOCK) && event.getHand() == EquipmentSlot.HAND) {
			// only items carrying an ability line in their lore are handled
			if(item.getItemMeta() == null || !item.getItemMeta().hasLore() || item.getItemMeta().getLore().size() < 2) {
				return;
			}
			// Index 1 is the second lore line, and contains matches the keyword anywhere in it,
			// not only as the whole line.
			if(item.getItemMeta().getLore().get(1).contains("BOW")) {
				Arrow shot = player.launchProjectile(Arrow.class);
				// The eye direction is a unit vector, so multiplying it by 2 gives a speed of 2
				// blocks per tick.
				shot.setVelocity(player.getEyeLocation().getDirection().multiply(2));
				shot.setCustomName("ARROW");
			}
			if(item.getItemMeta().getLore().get(1).contains("TNT")) {
				TNTPrimed tnt = player.getWorld().spawn(player.getEyeLocation(), TNTPrimed.class);
				tnt.setVelocity(player.getEyeLocation().getDirection().multiply(2));
				// 20 ticks is one second at the normal server rate of 20 ticks per second.
				tnt.setFuseTicks(20);
			}
			if(item.getItemMeta().getLore().get(1).contains("FIRE")) {
				Fireball thrown = player.launchProjectile(Fireball.class);
				thrown.setVelocity(player.getEyeLocation().getDirection().multiply(2));
				// A yield of 5 sets the explosion's power when the fireball hits.
				thrown.setYield(5F);
				thrown.setCustomName("FIREBALL");
				
			}
			if(item.getItemMeta().getLore().get(1).contains("LIGHTNING")) {
				// A null set makes only air see-through, and blocks are found up to 10 away.
				player.getWorld().strikeLightning(player.getTargetBlock(null, 10).getLocation());
				player.getWorld().playSound(player.getLocation(), Sound.ENTITY_LIGHTNING_BOLT_IMPACT, 1, 1);
			}
			if(item.getItemMeta().getLore().get(1).contains("WITHER")) {
				WitherSkull thrown = player.launchProjectile(WitherSkull.class);
				thrown.setVelocity(player.getEyeLocation().getDirection().multiply(2));
				thrown.setYield(5F);
				thrown.setCustomName("SKULL");

			}
			if(item.getItemMeta().getLore().get(1).contains("ENDER")) {
				List<Entity> nearAll = player.getNearbyEntities(10, 10, 10);
				// getNearbyEntities searches a box reaching 10 blocks each way and leaves out the
				// player. Every living entity in it, other players included, has its health set to
				// 0.
				for(int i = 0; i<nearAll.size(); i++) {
					if(!(nearAll.get(i) instanceof LivingEntity)) {
						continue;
					}
					LivingEntity entity = (LivingEntity) nearAll.get(i);
					entity.setHealth(0.0);
				}
				
				// The destination is 10 blocks along the look direction measured from eye height,
				// not from the feet.
				player.teleport(player.getEyeLocation().clone().add(player.getEyeLocation().getDirection().multiply(10)));
			}
			if(item.getItemMeta().getLore().get(1).contains("POISON")) {
				List<Entity> nearAll = player.getNearbyEntities(10, 10, 10);
				for(int i = 0; i<nearAll.size(); i++) {
					if(!(nearAll.get(i) instanceof LivingEntity)) {
						continue;
					}
					// Non-player living entities get instant damage (HARM), and players get poison
					// instead. Both effects last 3 ticks with amplifier 3, which is level 4.
					if(nearAll.get(i).getType() != EntityType.PLAYER) {
						LivingEntity entity = (LivingEntity) nearAll.get(i);
						entity.addPotionEffect(new PotionEffect(PotionEffectType.HARM, 3, 3));
					} else {
						// The PLAYER type check above is what makes this cast hold.
						Player playernear = (Player) nearAll.get(i);
						playernear.addPotionEffect(new PotionEffect(PotionEffectType.POISON, 3, 3));
					}
				}
					
			}
			
			if(item.getItemMeta().getLore().get(1).contains("BODYBLOCKER")) {
				// An iron golem spawns at the location of the targeted block, searched up to 5
				// blocks away.
				player.getWorld().spawnEntity(player.getTargetBlock(null, 5).getLocation(), EntityType.IRON_GOLEM);
			}
				
			}
		}
}
