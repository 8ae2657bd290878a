// Stand-in for a Minecraft server running Bukkit: loads plug-ins, ticks the scheduler and turns console lines into events.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityRegainHealthEvent;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;

import com.sucy.skill.api.event.PhysicalDamageEvent;
import com.sucy.skill.api.event.SkillDamageEvent;
import com.sucy.skill.api.event.TrueDamageEvent;

public class Server {

	public final File pluginFolder;
	private final Logger logger = Logger.getLogger("Server");
	private final PluginManager pluginManager = new PluginManager();
	private final BukkitScheduler scheduler = new BukkitScheduler();
	private final Map<String, Entity> entities = new HashMap<>();
	private boolean running = true;

	/** Holds the installed plug-ins that the stand-ins serve by name alone. */
	public Server(File pluginFolder, String... installed) {
		this.pluginFolder = pluginFolder;
		// Each new server replaces the static one, whereas Bukkit refuses to set its server a
		// second time.
		Bukkit.server = this;
		for (String name : installed) {
			// Installed plug-ins are bare names with no classes, configuration or listeners; they
			// only answer lookups by name.
			pluginManager.enablePlugin(() -> name);
		}
	}

	/** Loads the jars in plugins/, then reads console lines until stop or the end of input. */
	public static void main(String[] args) throws Exception {
		System.setProperty("java.util.logging.SimpleFormatter.format", "[%4$s] %5$s%6$s%n");
		Server server = new Server(new File("plugins"), args.length > 0 ? args : new String[] { "HolographicDisplays", "SkillAPI" });
		File[] jars = server.pluginFolder.listFiles((folder, name) -> name.endsWith(".jar"));
		for (File jar : jars == null ? new File[0] : jars) {
			server.load(new URLClassLoader(new URL[] { jar.toURI().toURL() }, Server.class.getClassLoader()));
		}
		BufferedReader console = new BufferedReader(new InputStreamReader(System.in));
		for (String line; server.running && (line = console.readLine()) != null;) {
			try {
				server.command(line.trim().split("\\s+"));
			} catch (RuntimeException e) {
				server.logger.warning("Skipped '" + line + "': " + e);
			}
		}
		if (server.running) {
			server.shutdown();
		}
	}

	/** Builds and enables the main class that the loader's plugin.yml names. */
	public Plugin load(ClassLoader loader) throws ReflectiveOperationException {
		Plugin plugin = (Plugin) loader.loadClass((String) JavaPlugin.describe(loader).get("main")).getDeclaredConstructor().newInstance();
		pluginManager.enablePlugin(plugin);
		return plugin;
	}

	/**
	 * Console lines become events, such as "damage zombie 75 steve", "heal", "skill", "physical"
	 * or "true" followed by an entity and an amount, plus "tick N" and "stop". A Bukkit console
	 * fires no such events.
	 */
	private void command(String[] words) {
		if (words[0].equals("stop")) {
			shutdown();
			return;
		}
		if (words[0].equals("tick")) {
			for (int i = Integer.parseInt(words[1]); i > 0; i--) {
				scheduler.tick();
			}
			return;
		}
		Entity entity = entity(words[1], false);
		double amount = Double.parseDouble(words[2]);
		Event event;
		switch (words[0]) {
		case "damage":
			event = words.length > 3 ? new EntityDamageByEntityEvent(entity(words[3], true), entity, amount) : new EntityDamageEvent(entity, amount);
			break;
		case "heal":
			event = new EntityRegainHealthEvent(entity, amount);
			break;
		case "skill":
			event = new SkillDamageEvent(entity, amount);
			break;
		case "physical":
			event = new PhysicalDamageEvent(entity, amount);
			break;
		case "true":
			event = new TrueDamageEvent(entity, amount);
			break;
		default:
			throw new IllegalArgumentException("unknown command");
		}
		pluginManager.callEvent(event);
	}

	/** Made the first time it is named, each at its own location. */
	private Entity entity(String name, boolean player) {
		Location location = new Location(10 * entities.size(), 64, 0);
		return entities.computeIfAbsent(name, key -> player ? new Player(key, location) : new Entity(key, location));
	}

	public Logger getLogger() {
		return logger;
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public BukkitScheduler getScheduler() {
		return scheduler;
	}

	public void shutdown() {
		pluginManager.disablePlugins();
		running = false;
		logger.info("Server stopped");
	}
}
