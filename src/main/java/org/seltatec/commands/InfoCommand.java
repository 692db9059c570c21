/*
 * Handles /info by sending a header and then each string of the "info" list in the config object
 * given at construction, each as its own gray message. Without that key it sends a red notice; it
 * returns false only for a command of another name.
 */
package org.seltatec.commands;

import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;

public class InfoCommand implements CommandExecutor {
    private final FileConfiguration config;
    public InfoCommand(FileConfiguration config) {
        this.config = config;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (command.getName().equalsIgnoreCase("info")) {
            if (config.contains("info")) {
                List<String> infoLines = config.getStringList("info");
                sender.sendMessage(ChatColor.GREEN + "Server Info:");
                for (String line : infoLines) {
                    sender.sendMessage(ChatColor.GRAY + "" + ChatColor.GRAY + line);
                }
            } else {
                sender.sendMessage(ChatColor.RED + "No info defined in the config.");
            }
            return true;
        }
        return false;
    }
}
