/*
 * Teleports the sending player to the spawn point stored in SpawnData under "spawn", as written by
 * setspawn, and reports through the action bar. No permission is checked.
 */
package org.seltatec.commands;

import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.seltatec.ConfigFiles.SpawnData;
import org.seltatec.SeltaTec;

public class spawn implements CommandExecutor {
    private final SeltaTec plugin;

    public spawn(SeltaTec plugin) {
        this.plugin = plugin;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        String prefix = plugin.getConfig().getString("prefix");
        if (sender instanceof Player) {
            Player player = (Player) sender;
            // getLocation returns null when the key was never set or does not hold a location. The
            // check below turns that case into the no-spawnpoint message instead of a teleport.
            Location location = SpawnData.get().getLocation("spawn");
            if (location == null) {
                player.sendActionBar(prefix + " " + plugin.getConfig().getString("no-spawnpoint"));
            } else {
                player.teleport(location);
                player.sendActionBar(prefix + " " + plugin.getConfig().getString("spawn-teleported"));
            }
        } else {
            sender.sendMessage("You cannot execute this command");
        }
        return true;
    }
}
