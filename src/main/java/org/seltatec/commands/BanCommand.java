/*
 * Handles /ban. After the permission, argument-count, online-target and bypass checks, it confirms
 * to the sender and passes the target, reason and duration text to banPlayer. banPlayer turns the
 * duration into an expiry date, adds a name ban, kicks the player and broadcasts the ban to
 * everyone.
 */
package org.seltatec.commands;

import java.util.Date;

import org.bukkit.BanList;
import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.seltatec.SeltaTec;

public class BanCommand implements CommandExecutor {

    private final SeltaTec plugin;
    public BanCommand(SeltaTec plugin) {
        this.plugin = plugin;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

        //Defining config stuff
        String no_permission = plugin.getConfig().getString("no-permission");

        if(cmd.getName().equalsIgnoreCase("ban")) {
            if (sender.hasPermission("SeltaTec.ban")) {
                // Only args[1] is the reason and args[2] the duration; words past the third are
                // ignored, so a multi-word reason keeps just its first word.
                if (args.length < 3) {
                    sender.sendMessage("§6Usage: §f/ban <player> <reason> <duration>");
                    return true;
                }

                // Bukkit.getPlayer looks only at online players, so an offline name gets the
                // not-found reply and cannot be banned here.
                Player target = Bukkit.getPlayer(args[0]);
                if (target == null) {
                    sender.sendMessage("§cSorry, §fBut the Player was not found.");
                    return true;
                }

                if (target.hasPermission("SeltaTec.bypassban")) {
                    sender.sendMessage("§cYou Cannot Ban a Server Admin!");
                    return true;
                }

                String reason = args[1];
                String duration = args[2];

                sender.sendMessage("§6You have Successfuly Banned The Player §f" + target.getDisplayName());
                sender.sendMessage("§6Reason: " + reason);
                sender.sendMessage("§6Duration: §f" + duration);
                banPlayer(target, sender, reason,duration
                );
                return true;
            } else {
                // After this message control falls through to return false below.
                sender.sendMessage(no_permission);
            }
        }
        return false;
    }

    private void banPlayer(Player player, CommandSender sender, String reason, String duration) {
        // A duration such as 30s, 15m, 12h or 7d sets the expiry. Any other text leaves it null,
        // which makes the name ban permanent.
        Date expires = null;
        if (duration.matches("\\d{1,9}[smhd]")) {
            // Example: "15m" matches, and 15 × 60 = 900 seconds, so the ban ends 900 000 ms after
            // now; "2w" fails the pattern and the ban never expires. At most nine digits keeps the
            // product within a long: 999 999 999 × 86 400 × 1000 is far below its limit.
            long seconds = Long.parseLong(duration.substring(0, duration.length() - 1))
                    * switch (duration.charAt(duration.length() - 1)) { case 'm' -> 60; case 'h' -> 3600; case 'd' -> 86400; default -> 1; };
            expires = new Date(System.currentTimeMillis() + seconds * 1000);
        }
        // The ban is recorded before the kick, so the entry is already in place when the player is
        // removed.
        Bukkit.getBanList(BanList.Type.NAME).addBan(player.getName(), reason, expires, sender.getName());
        player.kickPlayer(ChatColor.RED + "You have been banned from this server.\n\n"
                + ChatColor.RED + "Duration: " + ChatColor.YELLOW + "\n"
                + duration + "Reason: " + ChatColor.YELLOW + "\n" + reason );

        String broadcastMessage = ChatColor.GREEN + "" + ChatColor.GREEN + player.getName() + " has been banned from the server.\n"
                + ChatColor.RED + "Reason: " + ChatColor.YELLOW + "\n" + reason
                + "Duration: " + ChatColor.YELLOW + duration;

        Bukkit.broadcastMessage(broadcastMessage);
    }
}
