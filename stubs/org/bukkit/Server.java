// Stands in for the Minecraft server and its plugin manager.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Properties;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
	public static Server server;
	private LinkedHashMap<String, Player> players = new LinkedHashMap<>();
	private ArrayList<Listener> listeners = new ArrayList<>();

	public ConsoleCommandSender getConsoleSender() {
		return System.out::println;
	}

	/**
	 * Returns the server itself, where Bukkit returns a separate PluginManager.
	 */
	public Server getPluginManager() {
		return this;
	}

	public void registerEvents(Listener listener, JavaPlugin plugin) {
		listeners.add(listener);
	}

	public Iterable<Player> getOnlinePlayers() {
		return players.values();
	}

	public static void main(String[] lines) throws Exception {
		server = new Server();
		Properties yml = new Properties();
		// Properties reads plugin.yml's "key: value" lines.
		yml.load(Server.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(yml.getProperty("main")).getDeclaredConstructor().newInstance();
		plugin.onEnable();
		for (String line : lines) {
			String[] typed = line.split(": ", 2);
			Player p = server.players.computeIfAbsent(typed[0], Player::new);
			String text = typed[1];
			if (text.startsWith("/op ")) {
				server.players.computeIfAbsent(text.substring(4), Player::new).op = true;
			} else if (text.startsWith("/")) {
				String[] args = text.substring(1).split(" ");
				if (!plugin.onCommand(p, () -> args[0].toLowerCase(), args[0], Arrays.copyOfRange(args, 1, args.length))) {
					p.sendMessage(yml.getProperty("usage").replace("<command>", args[0]));
				}
			} else {
				AsyncPlayerChatEvent e = new AsyncPlayerChatEvent(p, text);
				for (Listener l : server.listeners) {
					// Calls every one-argument method that accepts the event, annotated or not,
					// unlike Bukkit, which calls only @EventHandler methods.
					for (Method m : l.getClass().getDeclaredMethods()) {
						if (m.getParameterCount() == 1 && m.getParameterTypes()[0].isInstance(e)) {
							m.invoke(l, e);
						}
					}
				}
				if (!e.cancelled) {
					for (Player o : server.getOnlinePlayers()) {
						o.sendMessage("<" + p.name + "> " + text);
					}
				}
			}
		}
		plugin.onDisable();
	}
}
