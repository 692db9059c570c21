/*
 * Sets survival mode for the sender or for one named online player. Unlike its sibling commands,
 * it turns away non-player senders with an early return and an explicit cast, so the self and
 * target branches are not nested. The config texts are read into locals once per call. The
 * seltatec.gms and seltatec.gms.others permissions guard the two branches.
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

public class gms implements CommandExecutor {
    private final SeltaTec plugin;

    public gms(SeltaTec plugin) {
        this.plugin = plugin;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        String prefix = plugin.getConfig().getString("prefix");
        // gms-self is also read by the gamemode command's survival branch, so editing it changes
        // both replies.
        String gms_self = plugin.getConfig().getString("gms-self");
        String gms_others = plugin.getConfig().getString("gms-others");
        String no_permission = plugin.getConfig().getString("no-permission");
        // This guard clause returns early for console senders, which makes the cast below always
        // succeed.
        if (!(sender instanceof Player)) {
            System.out.println("You cannot execute this command");
            return true;
        }
        Player p = (Player) sender;
        // Arguments after the first are never read. Only whether any argument exists decides
        // between the self and target paths.
        if (args.length == 0) {
            if (p.hasPermission("seltatec.gms")) {
                p.sendMessage(prefix + " " + gms_self);
                p.setGameMode(GameMode.SURVIVAL);
            } else {
                p.sendMessage(no_permission);
            }
        } else {

            String playerName = args[0];
            // An offline or unknown name gives null here, and the sender then sees the usage help.
            Player target = Bukkit.getServer().getPlayerExact(playerName);

            if (target == null) {
                p.sendMessage(ChatColor.GRAY + "" + ChatColor.GRAY + prefix);
                p.sendMessage(ChatColor.GRAY + "-> " + ChatColor.GRAY + "Usage: " + ChatColor.GOLD + "/gms <player>");
                p.sendMessage(ChatColor.GRAY + "-> " + ChatColor.GRAY + "Description: " + ChatColor.GOLD + "Set a Player's Gamemode to Survival");
            } else {
                // seltatec.gms does not imply this permission. Each one is checked on its own.
                if (p.hasPermission("seltatec.gms.others")) {
                    // The sender is shown the target's display name, not the raw text passed in
                    // args[0].
                    p.sendMessage(ChatColor.GRAY + "" + ChatColor.GRAY + prefix + " You changed the Player " + ChatColor.GOLD + ChatColor.GREEN + target.getDisplayName() + " Gamemode to " + ChatColor.GOLD + "Survival Mode");
                    target.sendMessage(prefix + gms_others);
                    target.setGameMode(GameMode.SURVIVAL);
                } else {
                    p.sendMessage(no_permission);
                }
            }
        }
        // Returning true on every path, denials included, keeps Bukkit from adding its own usage
        // message.
        return true;
    }
}
