/*
 * Runs the plug-in end to end on a simulated Bukkit server. start builds a Server over this test's
 * folder and loads the plug-in from the test class loader; the tests then fire events through the
 * plug-in manager and advance the scheduler one tick at a time. Results are read from the hologram
 * registry, a single static list filtered by plug-in instance, so each new start sees none of the
 * previous instance's holograms.
 */
package pl.com.caltarel.xanusek;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.bukkit.ChatColor.GOLD;
import static org.bukkit.ChatColor.GREEN;
import static org.bukkit.ChatColor.RED;
import static org.bukkit.ChatColor.YELLOW;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityRegainHealthEvent;
import org.bukkit.plugin.Plugin;
import org.junit.Test;

import com.gmail.filoghost.holographicdisplays.api.Hologram;
import com.gmail.filoghost.holographicdisplays.api.HologramsAPI;
import com.sucy.skill.api.event.PhysicalDamageEvent;
import com.sucy.skill.api.event.SkillDamageEvent;
import com.sucy.skill.api.event.TrueDamageEvent;

/**
 * Loads the plug-in as the stand-in server does, each test in a new folder. Colors and Holograms
 * read config.yml once per class load, so every test keeps their keys at the defaults.
 */
public class ARDamageHologramsTest {

	/**
	 * JUnit makes a new instance for each test, so each test gets its own folder and reads no
	 * other test's config.yml.
	 */
	private final File plugins = new File("target/test-plugins/" + System.nanoTime());
	private final File configFile = new File(plugins, "ARDamageHolograms/config.yml");
	private final Entity zombie = new Entity("zombie", new Location(0, 64, 0));
	private final Player steve = new Player("steve", new Location(5, 64, 0));
	private Server server;
	private Plugin plugin;

	private void start() throws Exception {
		start("HolographicDisplays", "SkillAPI");
	}

	private void start(String... installed) throws Exception {
		server = new Server(plugins, installed);
		plugin = server.load(getClass().getClassLoader());
	}

	private void ticks(int count) {
		for (; count > 0; count--) {
			server.getScheduler().tick();
		}
	}

	/** The text of the hologram that the event makes 2 ticks later, or null. */
	private String shown(Event event) {
		// Counted first because holograms from earlier events stay for 30 ticks. The list keeps
		// creation order, so a new hologram sits at index before. Two ticks are needed because the
		// hologram appears on the second tick after the event.
		int before = HologramsAPI.getHolograms(plugin).size();
		server.getPluginManager().callEvent(event);
		ticks(2);
		List<Hologram> after = HologramsAPI.getHolograms(plugin);
		return after.size() > before ? after.get(before).getLine(0) : null;
	}

	@Test
	public void enableWritesDefaultsAndKeepsEditedValues() throws Exception {
		start();
		String written = new String(Files.readAllBytes(configFile.toPath()), UTF_8);
		for (String key : new String[] { "red: 1", "yellow: 60", "gold: 120", "ShowHoloValue: 25",
				"HealHoloDisappearAfter: 30", "DamageHoloDisappearAfter: 30", "SkillAPI: false" }) {
			assertTrue(key, written.contains(key));
		}
		byte[] edited = written.replace("ShowHoloValue: 25", "ShowHoloValue: 40").getBytes(UTF_8);
		Files.write(configFile.toPath(), edited);
		start();
		// Enabling again leaves the edited file unchanged byte for byte, so the default 25 did not
		// overwrite 40.
		assertArrayEquals(edited, Files.readAllBytes(configFile.toPath()));
		// 30 is under the edited threshold of 40, so no heal hologram appears.
		assertNull(shown(new EntityRegainHealthEvent(zombie, 30)));
		start("SkillAPI");
		// Without HolographicDisplays, the plug-in is expected not to stay registered under its
		// name.
		assertNull(server.getPluginManager().getPlugin("ARDamageHolograms"));
	}

	@Test
	public void damageByPlayerShowsHologramUntilThirtyTicksAfterEvent() throws Exception {
		start();
		server.getPluginManager().callEvent(new EntityDamageByEntityEvent(steve, zombie, 75));
		ticks(1);
		assertTrue(HologramsAPI.getHolograms(plugin).isEmpty());
		// The hologram appears on tick 2. After 27 more ticks it still exists at tick 29, and tick
		// 30 removes it, so the 30-tick lifetime counts from the event, not from creation.
		ticks(1);
		Hologram hologram = HologramsAPI.getHolograms(plugin).get(0);
		// 75 lies between yellow's 60 and gold's 120, hence yellow.
		assertEquals(YELLOW + "-75", hologram.getLine(0));
		assertTrue(hologram.getVisibilityManager().isVisibleTo(steve));
		ticks(27);
		assertEquals(1, HologramsAPI.getHolograms(plugin).size());
		ticks(1);
		assertTrue(HologramsAPI.getHolograms(plugin).isEmpty());
	}

	@Test
	public void healFromShowHoloValueShowsGreenHologram() throws Exception {
		start();
		// 24.9 is just under ShowHoloValue 25 and exactly 25 shows, so the threshold is inclusive.
		assertNull(shown(new EntityRegainHealthEvent(zombie, 24.9)));
		assertEquals(GREEN + "+25", shown(new EntityRegainHealthEvent(zombie, 25)));
	}

	@Test
	public void skillApiModeShowsOnlySkillApiDamageColouredByThresholds() throws Exception {
		configFile.getParentFile().mkdirs();
		// Only the SkillAPI key is written; every other key keeps its default.
		Files.write(configFile.toPath(), "config:\n  Support:\n    SkillAPI: true\n".getBytes(UTF_8));
		start();
		assertEquals(GOLD + "-120", shown(new SkillDamageEvent(zombie, 120)));
		// 59.9 is below yellow's 60, so it shows red, and it prints as -59; 60.5 giving -60
		// likewise shows the amount is cut, not rounded.
		assertEquals(RED + "-59", shown(new PhysicalDamageEvent(zombie, 59.9)));
		assertEquals(YELLOW + "-60", shown(new TrueDamageEvent(zombie, 60.5)));
		// In SkillAPI mode, plain Bukkit damage shows nothing.
		assertNull(shown(new EntityDamageEvent(zombie, 75)));
		start("HolographicDisplays");
		assertNull(server.getPluginManager().getPlugin("ARDamageHolograms"));
	}

	@Test
	public void noHologramAfterDisable() throws Exception {
		start();
		// disablePlugins leaves listeners registered, so this depends on the plug-in's own
		// onDisable to stop holograms.
		server.shutdown();
		assertNull(shown(new EntityDamageEvent(zombie, 75)));
	}

	@Test
	public void cancelledOrZeroDamageShowsNothing() throws Exception {
		start();
		EntityDamageEvent cancelled = new EntityDamageEvent(zombie, 75);
		cancelled.setCancelled(true);
		assertNull(shown(cancelled));
		assertNull(shown(new EntityDamageEvent(zombie, 0)));
	}
}
