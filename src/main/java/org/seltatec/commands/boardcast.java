/*
 * Broadcasts the words after the command, joined by single spaces and led by the configured
 * prefix, to the whole server. Any sender with seltatec.broadcast may use it, the console
 * included, and the bc class inherits this same behaviour.
 */
package org.seltatec.commands;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.seltatec.SeltaTec;

/**
 * /boardcast <message> sends the message, with the prefix, to everyone. The console may use it too.
 */
public class boardcast implements CommandExecutor {
    private final SeltaTec plugin;

    public boardcast(SeltaTec plugin) {
        this.plugin = plugin;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        String prefix = plugin.getConfig().getString("prefix");
        if (!sender.hasPermission("seltatec.broadcast")) {
            sender.sendMessage(plugin.getConfig().getString("no-permission"));
        } else if (args.length == 0) {
            // Echoing label rather than a fixed name makes the usage line name the alias that was
            // typed, for example /bc <message>.
            sender.sendMessage("§6Usage: §f/" + label + " <message>");
        } else {
            Bukkit.broadcastMessage(prefix + " §f" + String.join(" ", args));
        }
        return true;
    }
}
