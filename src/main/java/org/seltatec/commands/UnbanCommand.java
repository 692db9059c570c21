/*
 * Handles /unban. With the permission and at least one argument, unbanPlayer looks the first name
 * up in the name ban list and pardons it if an entry exists. It works on names, so the player need
 * not be online, and extra arguments are ignored.
 */
package org.seltatec.commands;

import org.bukkit.BanEntry;
import org.bukkit.BanList;
import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.seltatec.SeltaTec;

public class UnbanCommand implements CommandExecutor {

    private final SeltaTec plugin;

    public UnbanCommand(SeltaTec plugin) {
        this.plugin = plugin;
    }
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

        //Defining config stuff
        String no_permission = plugin.getConfig().getString("no-permission");

        if (cmd.getName().equalsIgnoreCase("unban")) {
            if (sender.hasPermission("SeltaTec.unban")) {
                if (args.length == 0) {
                    sender.sendMessage("§6Usage: §f/unban <player>");
                    return true;
                }

                String targetName = args[0];

                unbanPlayer(targetName, sender);
                return true;
            } else {
                // After this message control falls through to return false.
                sender.sendMessage(no_permission);
            }
        }
        return false;
    }

    private void unbanPlayer(String playerName, CommandSender sender) {
        BanList banList = Bukkit.getBanList(BanList.Type.NAME);
        // A null entry means the name is not banned, and the sender is told so instead of pardon
        // being called.
        BanEntry entry = banList.getBanEntry(playerName);

        if (entry == null) {
            sender.sendMessage(ChatColor.RED + "The Targeted Player is not banned.");
            return;
        }

        banList.pardon(playerName);
        sender.sendMessage(ChatColor.GREEN + "Player " + ChatColor.GREEN + ChatColor.AQUA + playerName + " has been unbanned.");

    }
}
