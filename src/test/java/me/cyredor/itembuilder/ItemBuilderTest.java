/*
 * The tests run the plug-in end to end through the Server class: they feed lines such as
 * "/createItem", "click 7" or "tick 1" to Server.input, then check the printed output or the
 * menus, inventory and world afterwards. System.out is redirected for each test, and type() clears
 * it first, so it returns only the output of its own lines. ItemBuilder keeps its state in static
 * fields, so start() resets the usage flags and builds a new server before every test. Click
 * numbers follow the plug-in's menu layout, e.g. 7 opens abilities, 10 passives, 39 confirms and
 * 41 cancels.
 */
package me.cyredor.itembuilder;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Each job as a player runs it: the stand-in host loads the plug-in by its plugin.yml, and the player types.
 */
class ItemBuilderTest {
	/**
	 * Collects everything printed during a test.
	 */
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	/**
	 * Kept so stop() can put the real console back after each test.
	 */
	private final PrintStream console = System.out;
	private Server server;
	private Player player;

	@BeforeEach
	void start() throws Exception {
		// the plug-in's static fields outlive one server
		ItemBuilder.isUsedName = false;
		ItemBuilder.isUsedDamage = false;
		// Loads the plug-in from target/classes, so the main code must be compiled before these
		// tests run. The constructor also makes this server the one Bukkit's static methods use.
		server = new Server(new File("target/classes"));
		player = server.player;
		System.setOut(new PrintStream(out, true));
	}

	@AfterEach
	void stop() {
		System.setOut(console);
	}

	/** Types the lines as the player and returns what was printed. */
	private String type(String... lines) {
		// Without this reset, output from earlier calls would leak into the result.
		out.reset();
		for (String line : lines) {
			server.input(line);
		}
		return out.toString();
	}

	/** Builds a weapon with the ability and passive at those menu slots and confirms it. */
	private void weapon(int ability, int passive) {
		// Opens the ability menu (7) and picks a slot, then the passive menu (10), then confirms
		// (39). Slot 0 in those menus returns to main and keeps the current choice, so 0 means
		// "none" here. Weapons fill the hotbar in building order, so "hold n" selects the (n+1)th
		// weapon built.
		type("/createItem", "click 7", "click " + ability, "click 10", "click " + passive, "click 39");
	}

	private String preview() {
		return ItemBuilder.mainSelection.getItem(31).toString();
	}

	private List<String> lore() {
		return ItemBuilder.mainSelection.getItem(31).getItemMeta().getLore();
	}

	@Test
	void createItemResetsTheWeaponAndOpensMain() {
		// Dirties colour, looks and damage first, so the second /createItem must reset them.
		type("/createItem", "click 14", "click 0", "click 12", "click 0", "click 16", "/setdamage 3");
		type("/createItem");
		Inventory main = player.getOpenInventory();
		assertSame(ItemBuilder.mainSelection, main);
		// The reset state is green wool, a white-coded empty name, nine empty lore lines, and no
		// enchantment, unbreakable flag or modifier.
		assertEquals("GREEN_WOOL name \"§f\" lore [, , , , , , , , ] enchants {} flags [] unbreakable false modifiers []", preview());
		Material[] buttons = { Material.OAK_SIGN, Material.DIAMOND_SWORD, Material.BLAZE_POWDER, Material.FEATHER,
				Material.ENCHANTED_BOOK, Material.ORANGE_DYE, Material.GHAST_TEAR };
		// Button slots in the same order as the materials above.
		int[] slots = { 1, 4, 7, 10, 12, 14, 16 };
		for (int i = 0; i < slots.length; i++) {
			assertEquals(buttons[i], main.getItem(slots[i]).getType());
		}
		assertEquals(Material.GREEN_STAINED_GLASS_PANE, main.getItem(39).getType());
		assertEquals(Material.RED_STAINED_GLASS_PANE, main.getItem(41).getType());
		assertEquals(Material.GRAY_STAINED_GLASS_PANE, main.getItem(0).getType());
		assertEquals(Material.GRAY_STAINED_GLASS_PANE, main.getItem(53).getType());
	}

	@Test
	void setNameOnlyAfterTheNameButtonAndWithWords() {
		// Without pressing the name button first (slot 1), /setname is refused.
		assertTrue(type("/setname Big Sword").contains("§cYOU NEED TO START THE CREATEITEM PROCESS TO SET YOUR ITEM'S NAME"));
		type("/createItem");
		// Pressing the button closes the menu so the player can type the command.
		assertTrue(type("click 1").contains("/setname [name]"));
		assertNull(player.getOpenInventory());
		assertTrue(type("/setname").contains("§cYOU NEED TO MAKE NOT NULL"));
		type("/setname Big Sword");
		assertSame(ItemBuilder.mainSelection, player.getOpenInventory());
		assertTrue(preview().startsWith("GREEN_WOOL name \"§fBig Sword\""));
		// A successful /setname uses up the permission; another one needs the button again.
		assertTrue(type("/setname Other").contains("START THE CREATEITEM PROCESS"));
	}

	@Test
	void setDamageOnlyAfterTheDamageButtonAndWithANumber() {
		assertTrue(type("/setdamage 7").contains("§cYOU NEED TO START THE CREATEITEM PROCESS TO SET YOUR ITEM'S DAMAGE"));
		type("/createItem");
		assertTrue(type("click 16").contains("/setdamage [Integer]"));
		assertNull(player.getOpenInventory());
		assertTrue(type("/setdamage").contains("§cYOU NEED TO MAKE NOT NULL"));
		// A word that is not a number is refused and the menu stays closed, so the player can try
		// again.
		assertTrue(type("/setdamage seven").contains("§cYOU NEED TO MAKE AN INTEGER"));
		assertNull(player.getOpenInventory());
		type("/setdamage 7");
		assertSame(ItemBuilder.mainSelection, player.getOpenInventory());
		assertTrue(preview().contains("modifiers [GENERIC_ATTACK_DAMAGE=generic.attackDamage ADD_NUMBER 7.0 in HAND"));
	}

	@Test
	void materialMenuSetsTheMaterialAndIgnoresFiller() {
		type("/createItem", "click 4");
		assertSame(ItemBuilder.materialInv, player.getOpenInventory());
		// Slot 0 is filler in this menu: the click is ignored and the menu stays open.
		type("click 0");
		assertSame(ItemBuilder.materialInv, player.getOpenInventory());
		assertEquals(Material.GREEN_WOOL, ItemBuilder.mainSelection.getItem(31).getType());
		// Slot 21 picks NETHERITE_AXE and returns to main.
		type("click 21");
		assertSame(ItemBuilder.mainSelection, player.getOpenInventory());
		assertEquals(Material.NETHERITE_AXE, ItemBuilder.mainSelection.getItem(31).getType());
	}

	@Test
	void abilityMenuWritesLoreLinesZeroToThree() {
		type("/createItem", "click 7");
		assertSame(ItemBuilder.abilityInv, player.getOpenInventory());
		type("click 12");
		assertSame(ItemBuilder.mainSelection, player.getOpenInventory());
		assertEquals(List.of("", "§6ITEM ABILITY: ENDER", "§7This item's ability is ender", "§7Teleport and cause damage with right click",
				"", "", "", "", ""), lore());
		// Slot 0 in the ability menu returns to main and leaves the chosen ability as it was.
		type("click 7", "click 0");
		assertSame(ItemBuilder.mainSelection, player.getOpenInventory());
		assertEquals("§6ITEM ABILITY: ENDER", lore().get(1));
	}

	@Test
	void passiveMenuWritesLoreLinesFiveToEight() {
		type("/createItem", "click 10");
		assertSame(ItemBuilder.passiveInv, player.getOpenInventory());
		type("click 1");
		assertSame(ItemBuilder.mainSelection, player.getOpenInventory());
		assertEquals(List.of("", "", "", "", "", "", "§6ITEM PASSIVE: LIGHT", "§7This item's ability is light",
				"§7Gives you SPEED and FEATHER FALLING"), lore());
	}

	@Test
	void looksMenuTurnsEnchantedLookAndUnbreakableOnAndOff() {
		type("/createItem", "click 12");
		assertSame(ItemBuilder.looksInv, player.getOpenInventory());
		// Each looks choice returns to main, so slot 12 reopens the menu between choices: 0 turns
		// the glint on and 7 makes the item unbreakable.
		type("click 0", "click 12", "click 7");
		assertSame(ItemBuilder.mainSelection, player.getOpenInventory());
		assertTrue(preview().contains("enchants {LUCK=1} flags [HIDE_ENCHANTS] unbreakable true"));
		// Slots 1 and 8 undo the choices made with 0 and 7.
		type("click 12", "click 1", "click 12", "click 8");
		assertTrue(preview().contains("enchants {} flags [] unbreakable false"));
	}

	@Test
	void colorMenuColoursTheName() {
		type("/createItem", "click 14");
		assertSame(ItemBuilder.colorInv, player.getOpenInventory());
		type("click 5");
		assertSame(ItemBuilder.mainSelection, player.getOpenInventory());
		// Slot 5 sets the colour whose code is §5; the name is still empty, so only the code
		// shows.
		assertTrue(preview().contains("name \"§5\""));
	}

	@Test
	void confirmHandsOutTheWeaponAndCancelDoesNot() {
		// Cancel (41) closes the menu and gives nothing.
		type("/createItem", "click 41");
		assertNull(player.getOpenInventory());
		assertEquals(Material.AIR, player.getInventory().getItemInMainHand().getType());
		type("/createItem", "click 12", "click 0", "click 39");
		assertNull(player.getOpenInventory());
		// The weapon given on confirm matches the preview exactly.
		assertEquals(preview(), player.getInventory().getItemInMainHand().toString());
	}

	@Test
	void everyBuilderMenuClickIsCancelledWithTheSound() {
		type("/createItem");
		Inventory[] menus = { ItemBuilder.mainSelection, ItemBuilder.materialInv, ItemBuilder.abilityInv, ItemBuilder.passiveInv,
				ItemBuilder.looksInv, ItemBuilder.colorInv };
		for (Inventory menu : menus) {
			out.reset();
			// Slot 2 is filler in every menu, yet the click must still be cancelled and the sound
			// played, so players can never take items out.
			InventoryClickEvent click = new InventoryClickEvent(player, menu, 2);
			Bukkit.getPluginManager().callEvent(click);
			assertTrue(click.isCancelled());
			assertTrue(out.toString().contains("ENTITY_EXPERIENCE_ORB_PICKUP"));
		}
	}

	@Test
	void projectileAbilities() {
		// The four weapons go to hotbar slots 0 to 3, so the right clicks below fire abilities 1,
		// 3, 5 and 7 in turn.
		weapon(1, 0);
		weapon(3, 0);
		weapon(5, 0);
		weapon(7, 0);
		String shown = type("right", "hold 1", "right", "hold 2", "right", "hold 3", "right", "show");
		// Projectiles start at eye height (64 + 1.62) and move twice the unit view vector, which
		// points along +z at yaw 0.
		assertTrue(shown.contains("entity: FIREBALL \"FIREBALL\" at 0.50 65.62 0.50 moving 0.00 0.00 2.00 yield 5.0"));
		assertTrue(shown.contains("entity: ARROW \"ARROW\" at 0.50 65.62 0.50 moving 0.00 0.00 2.00"));
		assertTrue(shown.contains("entity: PRIMED_TNT at 0.50 65.62 0.50 moving 0.00 0.00 2.00 fuse 20"));
		assertTrue(shown.contains("entity: WITHER_SKULL \"SKULL\" at 0.50 65.62 0.50 moving 0.00 0.00 2.00 yield 5.0"));
		// The player plus one projectile per weapon.
		assertEquals(5, player.getWorld().getEntities().size());
	}

	@Test
	void lightningAndBodyblockerHitTheTargetedBlockWithinTheirReach() {
		weapon(10, 0);
		weapon(16, 0);
		String shown = type("right", "hold 1", "right", "show");
		// The sound plays at the player's feet.
		assertTrue(shown.contains("sound at 0.50 64.00 0.50: ENTITY_LIGHTNING_BOLT_IMPACT"));
		// In this flat world nothing is solid at eye level, so the target is the last air block
		// within reach: z 0.5 + 10 floors to 10 for lightning, and z 0.5 + 5 floors to 5 for the
		// golem, both at y floor(65.62) = 65.
		assertTrue(shown.contains("entity: LIGHTNING at 0.00 65.00 10.00"));
		assertTrue(shown.contains("entity: IRON_GOLEM at 0.00 65.00 5.00"));
	}

	@Test
	void enderKillsNearbyLivingThingsAndTeleportsTenBlocksAhead() {
		weapon(12, 0);
		String shown = type("spawn ZOMBIE 3.5 64 0.5", "spawn ZOMBIE 30 64 0.5", "right", "show");
		// The player moves 10 blocks along +z, from 0.5 to 10.5.
		assertTrue(shown.contains("PLAYER \"Steve\" at 0.50 65.62 10.50"));
		// The zombie 3 blocks away dies; the one at x 30 is out of range and keeps full health.
		assertTrue(shown.contains("ZOMBIE at 3.50 64.00 0.50 moving 0.00 0.00 0.00 health 0.0"));
		assertTrue(shown.contains("ZOMBIE at 30.00 64.00 0.50 moving 0.00 0.00 0.00 health 20.0"));
	}

	@Test
	void poisonHarmsMobsAndPoisonsPlayersNearby() {
		weapon(14, 0);
		String shown = type("spawn ZOMBIE 3.5 64 0.5", "spawn PLAYER 0.5 64 3.5", "right", "show");
		assertTrue(shown.contains("ZOMBIE at 3.50 64.00 0.50 moving 0.00 0.00 0.00 health 20.0 effects [HARM 3 ticks amplifier 3]"));
		assertTrue(shown.contains("\"Alex\" at 0.50 64.00 3.50 moving 0.00 0.00 0.00 health 20.0 effects [POISON 3 ticks amplifier 3]"));
		// The user of the ability is not affected.
		assertTrue(shown.contains("\"Steve\" at 0.50 64.00 0.50 moving 0.00 0.00 0.00 health 20.0 effects []"));
	}

	@Test
	void onlyRightClicksWithAnAbilityLoreFire() {
		weapon(1, 0);
		// A left click must not fire.
		Bukkit.getPluginManager().callEvent(new PlayerInteractEvent(player, Action.LEFT_CLICK_AIR, EquipmentSlot.HAND));
		player.getInventory().setItem(2, new ItemStack(Material.STICK));
		// Slot 1 is empty and slot 2 holds a stick without ability lore, so neither right click
		// fires and only the player is in the world.
		type("hold 1", "right", "hold 2", "right");
		assertEquals(1, player.getWorld().getEntities().size());
		type("hold 0");
		// A right click on a block with the main hand fires like one in the air.
		Bukkit.getPluginManager().callEvent(new PlayerInteractEvent(player, Action.RIGHT_CLICK_BLOCK, EquipmentSlot.HAND));
		assertEquals(2, player.getWorld().getEntities().size());
		// The off-hand copy of a click must not fire a second time.
		Bukkit.getPluginManager().callEvent(new PlayerInteractEvent(player, Action.RIGHT_CLICK_BLOCK, EquipmentSlot.OFF_HAND));
		assertEquals(2, player.getWorld().getEntities().size());
	}

	@Test
	void passivesGiveTheirEffectsEveryTick() {
		assertTrue(type("tick 1", "show").contains("\"Steve\" at 0.50 64.00 0.50 moving 0.00 0.00 0.00 health 20.0 effects []"));
		weapon(0, 5);
		weapon(0, 1);
		weapon(0, 3);
		// Effects are never removed here, so later checks see earlier effects still in the list
		// and match only its end.
		assertTrue(type("tick 1", "show").contains("effects [INCREASE_DAMAGE 10 ticks amplifier 2]"));
		assertTrue(type("hold 1", "tick 1", "show").contains("SPEED 10 ticks amplifier 2, SLOW_FALLING 10 ticks amplifier 2]"));
		assertTrue(type("hold 2", "tick 1", "show").contains("DAMAGE_RESISTANCE 10 ticks amplifier 2, SLOW 10 ticks amplifier 1]"));
	}

	@Test
	void earthPutsStoneUnderThePlayerOverAirForSixtyTicks() {
		weapon(0, 7);
		// At y 64 the block below is already stone, so nothing is placed.
		assertFalse(type("tick 1", "show").contains("block:"));
		// Raised to y 70, the block below (y 69) is air, so stone is put there.
		assertTrue(type("tp 0.5 70 0.5", "tick 1", "show").contains("block: 0.00 69.00 0.00 STONE"));
		// The stone stays after the earth weapon is put away (slot 1 is empty) and lasts 60 ticks:
		// it is still there after 1 + 59 ticks and gone after one more.
		assertTrue(type("hold 1", "tick 59", "show").contains("block: 0.00 69.00 0.00 STONE"));
		assertFalse(type("tick 1", "show").contains("block:"));
	}
}
