/*
 * Kills a named online player by setting their health to zero, and tells both the sender and the
 * victim. A bare /kill never kills anyone, the sender included. A name requires the target to be
 * online and the sender to hold seltatec.kill.others.
 */
package org.seltatec.commands;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.seltatec.SeltaTec;

public class kill implements CommandExecutor {
  private final SeltaTec plugin;


  public kill(SeltaTec plugin) {
    this.plugin = plugin;
  }

  @Override
  public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
    String prefix = plugin.getConfig().getString("prefix");
    if (sender instanceof Player p) {
      // Nothing is killed without an argument. Holders of seltatec.kill get the usage line,
      // and everyone else sees just the prefix.
      if (args.length == 0) {
        if (p.hasPermission("seltatec.kill")) {
          p.sendMessage(ChatColor.GRAY + "" + ChatColor.GRAY + prefix + "usage: /kill <player>");
        } else {
          p.sendMessage(ChatColor.GRAY + "" + ChatColor.GRAY + prefix);
        }
      } else {

        String playerName = args[0];
        // A name that matches the sender resolves to the sender. So /kill followed by one's own
        // name kills oneself when seltatec.kill.others is held.
        Player target = Bukkit.getServer().getPlayerExact(playerName);

        if (target == null) {
          p.sendMessage(ChatColor.GRAY + "" + ChatColor.GRAY + prefix);
          p.sendMessage(ChatColor.GRAY + "-> " + ChatColor.GRAY + "Usage: " + ChatColor.GOLD + "/kill <player>");
          p.sendMessage(ChatColor.GRAY + "-> " + ChatColor.GRAY + "Description: " + ChatColor.GOLD + "Kills a Player");
        } else {
          if (p.hasPermission("seltatec.kill.others")) {
            p.sendMessage((ChatColor.GRAY + "" + ChatColor.GRAY + prefix) + " You have killed " + ChatColor.GOLD + ChatColor.GREEN + target.getDisplayName());
            target.sendMessage((ChatColor.GRAY + "" + ChatColor.GRAY + prefix + ChatColor.GREEN + p.getDisplayName() + " have killed you"));
            // Health is set to zero only after both messages are sent. The victim's message names
            // the sender by display name.
            target.setHealth(0.0);

          } else {
            // The denial here is only the prefix, with no explanatory text and no read of the
            // no-permission key.
            p.sendMessage((ChatColor.GRAY + "" + ChatColor.GRAY + prefix));
          }
        }
      }
    } else {
      // Non-player senders get only a line on standard output.
      System.out.println("You cannot execute this command");
    }
    return true;
  }
}
