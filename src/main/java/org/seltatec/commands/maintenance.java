/*
 * Flips a boolean maintenance flag in the plugin's loaded config for a player sender. Turning it
 * off needs seltatec.maintenance.off. Turning it on needs both that and seltatec.maintenance.on,
 * because the on branch sits inside the off check.
 */
package org.seltatec.commands;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.seltatec.SeltaTec;

public class maintenance implements CommandExecutor {
    private final SeltaTec plugin;

    public maintenance(SeltaTec plugin) {
        this.plugin = plugin;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        String prefix = plugin.getConfig().getString("prefix");
        if (sender instanceof Player p) {
            if (p.hasPermission("seltatec.maintenance.off")) {
                // getBoolean gives false for a missing key, so the first use on a config without
                // the key switches maintenance on.
                if (plugin.getConfig().getBoolean("maintenance")) {
                    plugin.getConfig().set("maintenance", false);
                    p.sendMessage(prefix + "§6Truned §cOff §6Maintenance Mode.");
                } else {
                    // A sender who holds only the off permission, while maintenance is off, gets
                    // no message at all.
                    if (p.hasPermission("seltatec.maintenance.on")) {
                        plugin.getConfig().set("maintenance", true);
                        p.sendMessage(prefix + "§6Truned §aOn §6Maintenance Mode.");
                    }
                }
            } else {
                p.sendMessage(plugin.getConfig().getString("no-permission"));
            }
        }
        // Console senders skip every branch and get no reply.
        return true;
    }
}
