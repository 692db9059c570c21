/*
 * Toggles the sending player's invisibility. The current state picks the direction, and each
 * direction has its own permission: seltatec.vanish.on to hide and seltatec.vanish.off to show
 * again.
 */
package org.seltatec.commands;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.seltatec.SeltaTec;

public class vanish implements CommandExecutor {
    private final SeltaTec plugin;

    public vanish(SeltaTec plugin) {
        this.plugin = plugin;
    }
    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        String prefix = plugin.getConfig().getString("prefix");
        // Non-players are refused up front, so the cast below cannot fail.
        if (!(sender instanceof Player)){
            sender.sendMessage("You cannot execute this command");
            return true;
        }
        Player p = (Player) sender;
        // A player made invisible by other means can be made visible here with the off permission
        // alone.
        if (p.isInvisible()){
            if (p.hasPermission("seltatec.vanish.off")){
                p.setInvisible(false);
                p.sendMessage(prefix + " "+plugin.getConfig().getString("vanish-off"));
            }
            else {
                p.sendMessage(plugin.getConfig().getString("no-permission"));
            }

        }
        else {
            if (p.hasPermission("seltatec.vanish.on")){
                p.setInvisible(true);
                p.sendMessage(prefix +" "+plugin.getConfig().getString("vanish-on"));
            }else {
                p.sendMessage(plugin.getConfig().getString("no-permission"));
            }

        }

        return true;
    }
}
