/*
 * Sets storm and thunder in the sender's own world from a single word: clear, rain or thunder. The
 * player needs seltatec.weather. Any other word, or a wrong number of arguments, gets the help
 * text. Console senders only get a line on standard output.
 */
package org.seltatec.commands;

import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.seltatec.SeltaTec;

/**
 * /weather <clear|rain|thunder> sets the weather of the sender's world.
 */
public class weather implements CommandExecutor {
    private final SeltaTec plugin;

    public weather(SeltaTec plugin) {
        this.plugin = plugin;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        String prefix = plugin.getConfig().getString("prefix");
        if (sender instanceof Player p) {
            if (!p.hasPermission("seltatec.weather")) {
                p.sendMessage(plugin.getConfig().getString("no-permission"));
                return true;
            }
            // The match is exact and case-sensitive, so snow, Rain or a second word all fall
            // through to the help text.
            if (args.length != 1 || !List.of("clear", "rain", "thunder").contains(args[0])) {
                p.sendMessage(ChatColor.GRAY + "" + ChatColor.GRAY + prefix);
                p.sendMessage(ChatColor.GRAY + "-> " + ChatColor.GRAY + "Usage: " + ChatColor.GOLD + "/weather <clear|rain|thunder>");
                p.sendMessage(ChatColor.GRAY + "-> " + ChatColor.GRAY + "Description: " + ChatColor.GOLD + "Changes the Weather");
                return true;
            }
            World world = p.getWorld();
            // Two booleans carry the three words: clear gives storm false and thunder false, rain
            // gives storm true and thunder false, and thunder gives both true.
            world.setStorm(!args[0].equals("clear"));
            world.setThundering(args[0].equals("thunder"));
            // The reply echoes the argument exactly as typed, and it has already been checked
            // against the list.
            p.sendMessage(prefix + " §6The Weather has been set to §f" + args[0]);
        } else {
            System.out.println("You cannot execute this command");
        }
        return true;
    }
}
