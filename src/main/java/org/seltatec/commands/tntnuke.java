/*
 * Spawns eight TNT entities in a square ring around the sender, or around the online player named
 * in the first argument. A name that finds no player gets a three-line help text instead. Senders
 * other than players only get a line on standard output.
 */
package org.seltatec.commands;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.seltatec.SeltaTec;

/**
 * /tntnuke [player] spawns primed TNT in a ring around the sender, or around the named online
 * player.
 */
public class tntnuke implements CommandExecutor {
    private final SeltaTec plugin;

    public tntnuke(SeltaTec plugin) {
        this.plugin = plugin;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        String prefix = plugin.getConfig().getString("prefix");
        if (sender instanceof Player p) {
            if (!p.hasPermission("seltatec.tntnuke")) {
                p.sendMessage(plugin.getConfig().getString("no-permission"));
                return true;
            }
            // With no argument the sender is the centre. Otherwise the name must match an online
            // player through getPlayerExact, and any further arguments are ignored.
            Player target = args.length == 0 ? p : Bukkit.getServer().getPlayerExact(args[0]);
            // An unknown or offline name lands here. The help block is the only reply and nothing
            // is spawned.
            if (target == null) {
                p.sendMessage(ChatColor.GRAY + "" + ChatColor.GRAY + prefix);
                p.sendMessage(ChatColor.GRAY + "-> " + ChatColor.GRAY + "Usage: " + ChatColor.GOLD + "/tntnuke [player]");
                p.sendMessage(ChatColor.GRAY + "-> " + ChatColor.GRAY + "Description: " + ChatColor.GOLD + "Drops a ring of TNT around a Player");
                return true;
            }
            // Eight TNT, four blocks apart, on the square around the target.
            Location center = target.getLocation();
            // The dx and dz steps run from -1 to 1 and skip the centre pair, which leaves 8 of the
            // 9 offsets.
            for (int dx = -1; dx <= 1; dx++) {
                for (int dz = -1; dz <= 1; dz++) {
                    if (dx != 0 || dz != 0) {
                        // The ring keeps the target's Y and moves X and Z by ±4. For a centre at
                        // 0.5, 65, 0.5 with dx -1 and dz 1, the TNT goes to -3.5, 65, 4.5.
                        Location location = new Location(center.getWorld(), center.getX() + 4 * dx, center.getY(), center.getZ() + 4 * dz);
                        center.getWorld().spawnEntity(location, EntityType.TNT);
                    }
                }
            }
            p.sendMessage(prefix + " §6TNT Nuke launched around §f" + target.getDisplayName());
        } else {
            // This goes to standard output, not to the sender, and the command still returns true.
            System.out.println("You cannot execute this command");
        }
        return true;
    }
}
