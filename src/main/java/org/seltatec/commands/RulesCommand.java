/*
 * Handles /rules by sending a yellow header and then each string of the "rules" list in the config
 * object given at construction, each as its own gray line starting with a dash. Without that key
 * it sends a red notice; only a command of another name returns false.
 */
package org.seltatec.commands;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;

public class RulesCommand implements CommandExecutor {
    private final FileConfiguration config;
    public RulesCommand(FileConfiguration config) {
        this.config = config;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (command.getName().equalsIgnoreCase("rules")) {
            if (config.contains("rules")) {
                String[] rules = config.getStringList("rules").toArray(new String[0]);
                sender.sendMessage(ChatColor.YELLOW + "Server Rules:");
                for (String rule : rules) {
                    sender.sendMessage(ChatColor.GRAY + "- " + ChatColor.GRAY + rule);
                }
            } else {
                sender.sendMessage(ChatColor.RED + "No rules defined in the config.");
            }
            return true;
        }
        return false;
    }
}
