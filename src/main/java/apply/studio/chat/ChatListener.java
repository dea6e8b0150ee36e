/*
 * Answers a fixed chat keyword, matched case-insensitively, with a sound and a credits block that
 * only the sender sees.
 */
package apply.studio.chat;

import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class ChatListener implements Listener{

	@EventHandler
	public void onAsyncChat(AsyncPlayerChatEvent e) {
		Player p = e.getPlayer();

		if (e.getMessage().equalsIgnoreCase("#Apply")) {
			p.playSound(p.getLocation(), Sound.ANVIL_BREAK, 3, 2);
			// Cancelling the event keeps the keyword itself from reaching other players.
			e.setCancelled(true);
			p.sendMessage("");
			p.sendMessage("§8» §ePlugin by §bSampleDev");
			p.sendMessage("§8» §dhttps://social.example/sampledev");
			p.sendMessage("");
		}
	}

}
