/*
 * Handles player joins by reading the plugin config each time, so config edits apply to later
 * joins. While maintenance is on, players lacking the bypass permission are kicked. Otherwise the
 * join broadcast text is chosen, and any configured MOTD lines are sent to the joining player.
 */
package org.seltatec.listeners;

import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.seltatec.SeltaTec;

public class JoinListener implements Listener {

    private final SeltaTec plugin;

    public JoinListener(SeltaTec plugin) {
        this.plugin = plugin;
    }

    @EventHandler
    public void onJoin(PlayerJoinEvent e) {
        Player player = e.getPlayer();

        // A kicked player gets no join message or MOTD.
        if (plugin.getConfig().getBoolean("maintenance") && !player.hasPermission("seltatec.maintenance.bypass")) {
            player.kickPlayer("§cMaintenance Mode is Turned On!");
            return;
        }

        // A returning player gets Join-Message and a first-time player gets First-Join-Message,
        // each prefixed with the display name and a space.
        if (player.hasPlayedBefore()) {
            e.setJoinMessage(player.getDisplayName() + " " + plugin.getConfig().getString("Join-Message"));
        } else {
            e.setJoinMessage(player.getDisplayName() + " " + plugin.getConfig().getString("First-Join-Message"));
        }

        // The key check skips the green header when no motd entry exists, but an empty motd list
        // still sends the header alone.
        if (plugin.getConfig().contains("motd")) {
            List<String> motdLines = plugin.getConfig().getStringList("motd");

            player.sendMessage(ChatColor.GREEN + "Server Info:");

            for (String line : motdLines) {
                player.sendMessage(ChatColor.GRAY + "" + ChatColor.GRAY + line);
            }
        }
    }
}
