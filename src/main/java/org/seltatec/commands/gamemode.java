/*
 * Handles a gamemode command that takes a mode word and switches only the calling player into that
 * mode. The first argument is compared against four fixed words, and each word is guarded by its
 * own seltatec.gamemode.* permission. The success texts come from the same gmc-self, gms-self,
 * gma-self and gmsp-self config keys that the gmc, gms, gma and gmsp commands send to a player who
 * changes their own mode.
 */
package org.seltatec.commands;

import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.seltatec.SeltaTec;

public class gamemode implements CommandExecutor {
    private final SeltaTec plugin;
    public gamemode(SeltaTec plugin) {
        this.plugin = plugin;
    }

    /**
     * Every path returns true, so Bukkit never adds the usage text from the plugin description.
     * Usage lines are sent by hand instead.
     */
    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // The prefix is read on every call, so it reflects whatever the loaded config holds at
        // that moment.
        String prefix = plugin.getConfig().getString("prefix");
        if (sender instanceof Player p) {
            if (args.length == 0) {
                p.sendMessage("§6-----[ Gamemode Command ]-----");
                p.sendMessage("§6Usage: §f/gamemode <gamemode>");
                p.sendMessage("Description: §fChanges your Gamemode");
                return true;
            }
            // The match uses equals, so it is case-sensitive: Creative or gmc matches no branch.
            // Any unmatched word gets no reply, just as a console sender falls through to the
            // final return silently.
            if (args[0].equals("creative")) {
                if (p.hasPermission("seltatec.gamemode.creative")) {
                    p.setGameMode(GameMode.CREATIVE);
                    p.sendMessage(prefix + " " + plugin.getConfig().getString("gmc-self"));
                } else {
                    // The denial text is sent without the prefix, unlike the success text in each
                    // branch.
                    p.sendMessage(plugin.getConfig().getString("no-permission"));
                }
            } else if (args[0].equals("survival")) {
                if (p.hasPermission("seltatec.gamemode.survival")) {
                    p.setGameMode(GameMode.SURVIVAL);
                    p.sendMessage(prefix + " " + plugin.getConfig().getString("gms-self"));
                } else {
                    p.sendMessage(plugin.getConfig().getString("no-permission"));
                }
            } else if (args[0].equals("adventure")) {
                if (p.hasPermission("seltatec.gamemode.adventure")) {
                    p.setGameMode(GameMode.ADVENTURE);
                    p.sendMessage(prefix + " " + plugin.getConfig().getString("gma-self"));
                } else {
                    p.sendMessage(plugin.getConfig().getString("no-permission"));
                }
            } else if (args[0].equals("spectator")) {
                if (p.hasPermission("seltatec.gamemode.spectator")) {
                    p.setGameMode(GameMode.SPECTATOR);
                    p.sendMessage(prefix + " " + plugin.getConfig().getString("gmsp-self"));
                } else {
                    p.sendMessage(plugin.getConfig().getString("no-permission"));
                }
            }
        }
        return true;
    }
}
