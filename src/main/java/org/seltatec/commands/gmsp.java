/*
 * Sets spectator mode for the sender or for one online player named in the first argument. The
 * config texts for prefix, self, others and no-permission are read into locals at the start of
 * each call. Confirmation lines for the target case are assembled in code with colour codes. Only
 * a player sender reaches either branch.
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

public class gmsp implements CommandExecutor {
    private final SeltaTec plugin;

    public gmsp(SeltaTec plugin) {
        this.plugin = plugin;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        String prefix = plugin.getConfig().getString("prefix");
        // gmsp-self is shared with the spectator branch of the gamemode command, so both replies
        // use the same text.
        String gmsp_self = plugin.getConfig().getString("gmsp-self");
        String gmsp_others = plugin.getConfig().getString("gmsp-others");
        String no_permission = plugin.getConfig().getString("no-permission");
        if (sender instanceof Player p) {
            if (args.length == 0) {
                // Self use needs seltatec.gmsp. Targeting others needs
                // seltatec.gmsp.others, checked only once the target resolves.
                if (p.hasPermission("seltatec.gmsp")) {
                    p.sendMessage(prefix + " " + gmsp_self);
                    p.setGameMode(GameMode.SPECTATOR);
                } else {
                    p.sendMessage(no_permission);
                }
            } else {
                String playerName = args[0];
                // A name that matches the sender resolves to the sender. That player then gets
                // both the confirmation and the gmsp-others text, and the change is guarded by the
                // others permission.
                Player target = Bukkit.getServer().getPlayerExact(playerName);
                if (target == null) {
                    p.sendMessage(ChatColor.GRAY + "" + ChatColor.GRAY + prefix);
                    p.sendMessage(ChatColor.GRAY + "-> " + ChatColor.GRAY + "Usage: " + ChatColor.GOLD + "/gmsp <player>");
                    p.sendMessage(ChatColor.GRAY + "-> " + ChatColor.GRAY + "Description: " + ChatColor.GOLD + "Set a Player's Gamemode to Spectator");
                } else {
                    if (p.hasPermission("seltatec.gmsp.others")) {
                        // Both messages are sent before the mode changes, so the target reads
                        // gmsp-others just before being switched to spectator.
                        p.sendMessage(ChatColor.GRAY + "" + ChatColor.GRAY + prefix + " You changed the Player " + ChatColor.GOLD + ChatColor.GREEN + target.getDisplayName() + " Gamemode to " + ChatColor.GOLD + "Spectator Mode");
                        target.sendMessage(prefix + " " + gmsp_others);
                        target.setGameMode(GameMode.SPECTATOR);
                    } else {
                        p.sendMessage(no_permission);
                    }
                }
            }
        } else {
            // Console senders get no reply through the command system, only a line on standard
            // output.
            System.out.println("You cannot execute this command");
        }
        return true;
    }
}
