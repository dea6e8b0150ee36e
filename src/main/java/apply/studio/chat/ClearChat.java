/*
 * This is the plugin's entry point. On enable it registers the keyword listener and itself for
 * chat events, and it also handles the applychat command. The command either pushes blank lines to
 * every online player or toggles the in-memory chatEnabled flag. onChat reads that flag to block
 * messages while chat is off. The flag starts true on each load and is not saved.
 */
package apply.studio.chat;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerChatEvent;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * @apinote ApplyChat(Clearchat) Plugin
 *
 **/

public class ClearChat extends JavaPlugin implements Listener{
	private ConsoleCommandSender console = this.getServer().getConsoleSender();
	private String prefix = "§8[§cApplyChat§8] §7";

	private boolean chatEnabled = true;

	@Override
	public void onEnable() {
		this.getServer().getPluginManager().registerEvents(new ChatListener(), this);
		this.getServer().getPluginManager().registerEvents(this, this);
		console.sendMessage(prefix + "Plugin aktiviert");
	}
	@Override
	public void onDisable() {
		console.sendMessage(prefix + "Plugin deaktiviert");
	}

	@EventHandler
	public void onChat(PlayerChatEvent e) {
		// While chat is off, players with apply.chat.bypass can still talk; anyone else has the
		// message cancelled and gets a notice.
		if(!chatEnabled) {
			if(!e.getPlayer().hasPermission("apply.chat.bypass")) {
				e.setCancelled(true);
				e.getPlayer().sendMessage(prefix + "§cDer Chat ist zurzeit nicht aktiviert.");
			}
		}
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (cmd.getName().equalsIgnoreCase("applychat")) {
			if (args.length == 0){	
				sender.sendMessage("§7─────[ §cApplyChat §7]─────");
				sender.sendMessage("§c/ApplyChat §8| §7Zeigt diese Hilfe");
				sender.sendMessage("§c/ApplyChat Clear §8| §7Leert den Chat");
				sender.sendMessage("§c/ApplyChat On/Off §8| §7Schaltet den globalen Chat An/Aus");
				sender.sendMessage("§cChat status" + "§8| " + chatEnabled);
				sender.sendMessage("§7─────[ §cApplyChat §7]─────");
				return true;
			} else if (args.length == 1) {

				if (args[0].equalsIgnoreCase("clear")) {
					// Sends 100 empty lines to each online player, so 10 players get 1000 messages
					// and older chat scrolls out of view. The sender is told the chat was cleared
					// even when no one is online.
					for (int i = 0; i < 100; i++) for (Player p : getServer().getOnlinePlayers()) p.sendMessage("");
					sender.sendMessage(prefix + "Du hast den Chat geleert.");
					return true;
				}

				else if(args[0].equalsIgnoreCase("enable") || args[0].equalsIgnoreCase("on")) {
					chatEnabled = true;
					sender.sendMessage(prefix + "§aDu hast den Chat aktiviert.");
					return true;
				}

				else if(args[0].equalsIgnoreCase("disable") || args[0].equalsIgnoreCase("off")) {
					chatEnabled = false;
					sender.sendMessage(prefix + "§cDu hast den Chat deaktiviert.");
					return true;
				}

			} else {
				sender.sendMessage(prefix + "§cToo Much Arguments");
				return true;
			}
		}
		// An unknown single argument such as "foo" also reaches this point, and returning false
		// makes the server show the command's usage text.
		return false;	
	}

}
