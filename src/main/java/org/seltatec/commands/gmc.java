/*
 * Switches a player to creative mode, with the same self-or-target shape as the other single-mode
 * commands. With no argument the sender changes. A first argument names an online player to
 * change, and any later arguments are ignored. Unlike gma, every config text here is prefixed with
 * grey colour codes, including no-permission and gmc-others. The config is also read at each use
 * rather than into locals up front.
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

public class gmc implements CommandExecutor {
    private final SeltaTec plugin;

    public gmc(SeltaTec plugin) {
        this.plugin = plugin;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        String prefix = plugin.getConfig().getString("prefix");
        if (sender instanceof Player p) {

            if (args.length == 0) {
                // seltatec.gmc covers only self use. Changing another player needs
                // seltatec.gmc.others, checked separately below.
                if (p.hasPermission("seltatec.gmc")) {
                    // The empty string between the two ChatColor values makes this a string
                    // concatenation, because adding two enum values directly would not compile.
                    // The doubled GRAY only emits the same colour code twice.
                    p.sendMessage(ChatColor.GRAY + "" + ChatColor.GRAY + prefix + " " + plugin.getConfig().getString("gmc-self"));
                    p.setGameMode(GameMode.CREATIVE);

                } else {
                    p.sendMessage(ChatColor.GRAY + "" + ChatColor.GRAY + plugin.getConfig().getString("no-permission"));
                }
            } else {

                String playerName = args[0];
                // Only args[0] is looked up, so in /gmc name extra the name is resolved and extra
                // is ignored.
                Player target = Bukkit.getServer().getPlayerExact(playerName);

                if (target == null) {
                    p.sendMessage(ChatColor.GRAY + "" + ChatColor.GRAY + prefix);
                    p.sendMessage(ChatColor.GRAY + "-> " + ChatColor.GRAY + "Usage: " + ChatColor.GOLD + "/gmc <player>");
                    p.sendMessage(ChatColor.GRAY + "-> " + ChatColor.GRAY + "Description: " + ChatColor.GOLD + "Set a Player's Gamemode to Creative");
                } else {
                    // The target is resolved before the permission check. A sender without
                    // seltatec.gmc.others still gets the usage text for an unknown name, and sees
                    // no-permission only when the name is online.
                    if (p.hasPermission("seltatec.gmc.others")) {
                        p.sendMessage(ChatColor.GRAY + "" + ChatColor.GRAY + prefix + " You changed the Player " + ChatColor.GOLD + ChatColor.GREEN + target.getDisplayName() + " Gamemode to " + ChatColor.GOLD + "Creative Mode");
                        target.sendMessage(ChatColor.GRAY + "" + ChatColor.GRAY + plugin.getConfig().getString("gmc-others"));
                        target.setGameMode(GameMode.CREATIVE);
                    } else {
                        p.sendMessage(ChatColor.GRAY + "" + ChatColor.GRAY + plugin.getConfig().getString("no-permission"));
                    }
                }
            }
        } else {
            // Non-player senders only produce a line on standard output. The sender itself gets no
            // message.
            System.out.println("You cannot execute this command");
        }
        return true;
    }
}
