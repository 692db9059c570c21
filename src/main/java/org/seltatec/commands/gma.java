/*
 * Puts players into adventure mode, either the sender or one online player named in the first
 * argument. With no argument the sender needs seltatec.gma. With a name, the target must be online
 * and the sender needs seltatec.gma.others, which is checked on its own. The config texts are read
 * into locals at the start of each call, while the usage and confirmation lines are built in code.
 */
package org.seltatec.commands;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.seltatec.SeltaTec;

public class gma implements CommandExecutor {
    private final SeltaTec plugin;

    public gma(SeltaTec plugin) {
        this.plugin = plugin;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // All four keys are fetched even when a branch uses none of them. A missing key yields
        // null, which string concatenation prints as the word null.
        String prefix = plugin.getConfig().getString("prefix");
        String gma_self = plugin.getConfig().getString("gma-self");
        String gma_others = plugin.getConfig().getString("gma-others");
        String no_permission = plugin.getConfig().getString("no-permission");
        if (sender instanceof Player p) {
            if (args.length == 0) {
                if (p.hasPermission("seltatec.gma")) {
                    p.sendMessage(prefix + " " + gma_self);
                    p.setGameMode(GameMode.ADVENTURE);
                } else {
                    p.sendMessage(no_permission);
                }
            } else {
                String playerName = args[0];
                // getPlayerExact returns null when no online player has that name. An offline or
                // misspelt name therefore gets the usage help below rather than a not-found
                // message.
                Player target = Bukkit.getServer().getPlayerExact(playerName);
                if (target == null) {
                    p.sendMessage(ChatColor.GRAY + "" + ChatColor.GRAY + prefix);
                    p.sendMessage(ChatColor.GRAY + "-> " + ChatColor.GRAY + "Usage: " + ChatColor.GOLD + "/gma <player>");
                    p.sendMessage(ChatColor.GRAY + "-> " + ChatColor.GRAY + "Description: " + ChatColor.GOLD + "Set a Player's Gamemode to Adventure Mode");
                } else {
                    if (p.hasPermission("seltatec.gma.others")) {
                        p.sendMessage(ChatColor.GRAY + "" + ChatColor.GRAY + prefix + " You changed the Player " + ChatColor.GOLD + ChatColor.GREEN + target.getDisplayName() + " Gamemode to " + ChatColor.GOLD + "Adventure Mode");
                        target.sendMessage(prefix + " " + gma_others);
                        target.setGameMode(GameMode.ADVENTURE);
                    } else {
                        p.sendMessage(no_permission);
                    }
                }
            }
        } else {
            // Console and other non-player senders get only a line on standard output, not a reply
            // through the sender.
            System.out.println("You cannot execute this command");
        }
        return true;
    }
}
