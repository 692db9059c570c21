/*
 * Teleports every other online player to the player who sends the command, if that player holds
 * seltatec.tpall, and tells each moved player who pulled them. Console senders only get a line on
 * standard output.
 */
package org.seltatec.commands;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.seltatec.SeltaTec;

/**
 * /tpall teleports every other online player to the sender.
 */
public class tpall implements CommandExecutor {
    private final SeltaTec plugin;

    public tpall(SeltaTec plugin) {
        this.plugin = plugin;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        String prefix = plugin.getConfig().getString("prefix");
        if (sender instanceof Player p) {
            if (!p.hasPermission("seltatec.tpall")) {
                p.sendMessage(plugin.getConfig().getString("no-permission"));
                return true;
            }
            for (Player target : Bukkit.getOnlinePlayers()) {
                // The sender is skipped by identity, so they neither move nor get the teleported
                // message.
                if (target != p) {
                    target.teleport(p.getLocation());
                    target.sendMessage(prefix + " §6You Have been teleported to §a" + p.getDisplayName());
                }
            }
            // This confirmation is sent even when no other player is online and nobody moved.
            p.sendMessage(prefix + " §6All Players Have been teleported to you");
        } else {
            System.out.println("You cannot execute this command");
        }
        return true;
    }
}
