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
        Player player =(Player) sender;
        String prefix = plugin.getConfig().getString("prefix");
        if (sender instanceof Player) {
            player = (Player) sender;
            Location location = SpawnData.get().getLocation("spawn");
            plugin.getConfig().getString("prefix");
            if (location == null) {
                player.sendActionBar(prefix + " " + plugin.getConfig().getString("no-spawnpoint"));
            } else {
                player.teleport(location);
                player.sendActionBar(prefix + " " + plugin.getConfig().getString("spawn-teleported"));
            }
        } else {
            plugin.getConfig().getString("prefix");
            player.sendActionBar(prefix + " " + plugin.getConfig().getString("spawn-teleported"));
        }
        return true;
    }
}
