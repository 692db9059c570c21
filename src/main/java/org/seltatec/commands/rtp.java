/*
 * Teleports the sending player, or another named player when the sender has rtp.others, to a
 * location from TeleportUtils.findSafeLocation. It then reports the new X and Y coordinates. The
 * prefix is read from the config on each call. Two or more arguments, or one argument without
 * rtp.others, end with no reply.
 */
package org.seltatec.commands;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.seltatec.SeltaTec;
import org.seltatec.rtp.TeleportUtils;

public class rtp implements CommandExecutor {
    private final SeltaTec plugin;

    public rtp(SeltaTec plugin) {
        this.plugin = plugin;
    }
    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        String prefix = plugin.getConfig().getString("prefix");
        if (sender instanceof Player) {
            Player player = (Player) sender;

            if (args.length == 0){
                // The location is found before the wait message is sent, so that message appears
                // only after the search is done. The coordinate messages show X and Y only, not Z.
                Location randomLocation = TeleportUtils.findSafeLocation(player);
                player.sendMessage(prefix + " §6Please Wait, The Chunks are being loaded!");
                player.teleport(randomLocation);
                player.sendMessage(prefix + " §6Teleported to Random Location");
                player.sendMessage(prefix + "§6Cordinates: "+ ChatColor.LIGHT_PURPLE+" "+randomLocation.getX() +" "+randomLocation.getY());
            }
          else if (args.length ==1){
              if (player.hasPermission("rtp.others")){
                  // Bukkit.getPlayer can match a name prefix, unlike the exact lookup used in msg,
                  // so a shortened name may still find a player.
                  Player target = Bukkit.getPlayer(args[0]);
                  if (target == null) {
                      player.sendMessage(prefix + " §cSorry, §fBut the Player was not found.");
                      return true;
                  }
                  Location randomLocation = TeleportUtils.findSafeLocation(target);
                  target.teleport(randomLocation);
                  target.sendMessage(prefix + " " +ChatColor.WHITE+ player.getDisplayName() + " §6just Random Teleported you");
                  target.sendMessage(prefix + " §6New Coordinates: "+ ChatColor.AQUA+"" + ChatColor.LIGHT_PURPLE +" "+randomLocation.getX() +" "+randomLocation.getY());

                  player.sendMessage(prefix + ChatColor.RED+" Player successfully teleported to: "+ChatColor.RED+""+ ChatColor.LIGHT_PURPLE+" "+randomLocation.getX() +" "+randomLocation.getY());

              }

            }
        }
        else {
            // Non-player senders get no chat reply; the line goes to the server log instead.
            Bukkit.getLogger().info("You need to be a player to execute this command.");
        }
        return true;
    }
}
