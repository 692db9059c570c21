/*
 * Stores the sending player's current location as the spawn point in SpawnData and saves the file
 * at once, so spawn can read it back under the same key. Feedback goes to the action bar.
 */
package org.seltatec.commands;

import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.seltatec.ConfigFiles.SpawnData;
import org.seltatec.SeltaTec;

public class setspawn implements CommandExecutor {
    private final SeltaTec plugin;

    public setspawn(SeltaTec plugin) {
        this.plugin = plugin;
    }
    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        String prefix = plugin.getConfig().getString("prefix");
        if (sender instanceof Player) {
            Player player = (Player) sender;
            Location location = player.getLocation();
        if (player.hasPermission("seltatec.command.setspawn")) {
            // The key "spawn" must match the one spawn reads, and any earlier point stored there
            // is overwritten. Saving right away keeps the file in step with memory.
            SpawnData.get().set("spawn",location);
            SpawnData.save();
            player.sendActionBar(prefix+ " "+plugin.getConfig().getString("spawn-set"));
        }
        else {
            player.sendActionBar(plugin.getConfig().getString("no-permission"));
        }
        }
        else {
            // Console senders get no reply; the text goes to standard output.
            System.out.println("You cannot execute this command.");
        }
        return true;
    }

}
