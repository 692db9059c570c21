/*
 * Handles the home command by rejecting senders that are not players, then asking the shared
 * manager for the player's home and either teleporting there or telling the player to use
 * /sethome. Arguments are ignored.
 */
package org.seltatec.commands;

import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.seltatec.ConfigFiles.HomeDataManger;

public class HomeCommand implements CommandExecutor {
    private final HomeDataManger homeDataManager;

    public HomeCommand(HomeDataManger homeDataManager) {
        this.homeDataManager = homeDataManager;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (!(sender instanceof Player)) {
            sender.sendMessage("This command can only be used by players.");
            return true;
        }

        Player player = (Player) sender;

        // Check if the player has a home set
        Location homeLocation = homeDataManager.getHomeLocation(player.getUniqueId());
        // Null means the manager's in-memory map holds no home for this player.
        if (homeLocation != null) {
            player.teleport(homeLocation);
            player.sendMessage("§6Welcome To Your Home!");
        } else {
            player.sendMessage("§cYou haven't set a home yet,§6 Use /sethome to set it!");
        }

        // Returning true keeps Bukkit from showing the command's usage text.
        return true;
    }
}
