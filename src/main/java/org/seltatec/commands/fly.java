/*
 * Toggles flight for the sending player, or for a named player when a non-player sender gives one
 * name and holds the fly.others permission. The executor keeps the players it enabled in a list,
 * so each call flips between allowing flight and not. The list lives only in this instance.
 */
package org.seltatec.commands;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.seltatec.SeltaTec;

public class fly implements CommandExecutor {

    private final SeltaTec plugin;
    public fly(SeltaTec plugin) { this.plugin = plugin; }

    // Create the players array that will contain all the people that has the fly ability
    private ArrayList<Player> list_of_flying_players = new ArrayList<>();

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

        String prefix = plugin.getConfig().getString("prefix");
        // A player sender toggles only its own flight, and only with no arguments; a player with
        // arguments, or another sender without exactly one, gets no reply.
        if(sender instanceof Player) {
            Player player = (Player) sender;
            if (args.length == 0) {
                toggleFly(player);
            }
        } else if (args.length == 1) {
            if (sender.hasPermission("seltatec.fly.others")) {
                Player target_player = Bukkit.getPlayer(args[0]);
                if (target_player == null) {
                    sender.sendMessage("§cSorry, §fBut the Player was not found.");
                    return true;
                }
                toggleFly(target_player);
            } else {
                sender.sendMessage(ChatColor.GRAY +""+ ChatColor.GRAY+prefix);
            }
        }
        return true;
    }
    private void toggleFly(Player player) {
        String prefix = plugin.getConfig().getString("prefix");
        // The permission checked is the target's own, so a target without seltatec.fly gets only
        // the prefix even when the console asked.
        if (player.hasPermission("seltatec.fly")) {
            // Example: the first call adds the player and allows flight, and the second removes
            // them and disallows it. Flight allowed by other means is not in the list, so the
            // first call here still counts as enabling.
            if (list_of_flying_players.contains(player)) {
                list_of_flying_players.remove(player);
                player.setAllowFlight(false);
                player.sendMessage(ChatColor.GRAY +""+ ChatColor.GRAY+prefix+"Fly Has Been"+ ChatColor.GOLD+"Disabled");
            } else if (!list_of_flying_players.contains(player)) {
                list_of_flying_players.add(player);
                player.setAllowFlight(true);
                player.sendMessage(ChatColor.GRAY +""+ ChatColor.GRAY+prefix+" Fly Has Been"+ ChatColor.GOLD+" Enabled");
            }
        } else {
            player.sendMessage(ChatColor.GRAY +""+ ChatColor.GRAY+prefix);
        }

    }
}
