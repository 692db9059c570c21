package org.seltatec.commands;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

// Placeholder executor that accepts every command without doing anything
public class commandmethod implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // Returning true means Bukkit never prints usage text for a command using this executor.
        return true;
    }
}
