/*
 * Toggles the calling player's invulnerable flag. The current flag decides the direction, and each
 * direction has its own permission, mc.invinciblemode.on or mc.invinciblemode.off. A player may
 * therefore be allowed to turn it on but not off. Arguments are ignored entirely.
 */
package org.seltatec.commands;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.seltatec.SeltaTec;

public class invulnerablemode implements CommandExecutor {
    private final SeltaTec plugin;

    public invulnerablemode(SeltaTec plugin) {
        this.plugin = plugin;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        String prefix = plugin.getConfig().getString("prefix");
        String invinciblemode_on = plugin.getConfig().getString("invinciblemode-on");
        String invinciblemode_off = plugin.getConfig().getString("invinciblemode-off");


        if (sender instanceof Player p) {
            // The branch follows the live flag, so invulnerability set by any other means is also
            // switched off by this command.
            if (p.isInvulnerable()) {
                if (p.hasPermission("mc.invinciblemode.off")) {
                    p.setInvulnerable(false);
                    p.sendMessage(prefix + " " + invinciblemode_off);
                } else {
                    // The denial text is written in code here rather than read from the
                    // no-permission config key that other commands use.
                    p.sendMessage(prefix + ChatColor.RED + "you have no permission to use that command!");
                }
            } else {
                if (p.hasPermission("mc.invinciblemode.on")) {
                    p.setInvulnerable(true);
                    p.sendMessage(prefix + " " + invinciblemode_on);
                } else {
                    p.sendMessage(prefix + " " + ChatColor.RED + "you have no permission to use that command!");
                }
            }
        } else {
            System.out.println("You cannot execute this command");
        }
        return true;
    }
}
