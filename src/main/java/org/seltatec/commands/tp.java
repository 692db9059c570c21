/*
 * Teleports players for senders holding seltatec.teleport. One name moves the sender to that
 * player, and two names move the first player to the second. Any other argument count, or a name
 * with no online match, ends in the offline error with usage text. Non-players are refused on
 * standard output.
 */
package org.seltatec.commands;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.seltatec.SeltaTec;

public class tp implements CommandExecutor {
    private final SeltaTec plugin;

    public tp(SeltaTec plugin) {
        this.plugin = plugin;
    }
    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        String prefix = plugin.getConfig().getString("prefix");
        // The pattern binding declares p only when the sender is a Player, which needs Java 16 or
        // later.
        if (sender instanceof Player p){
            if (p.hasPermission("seltatec.teleport")){
                if(args.length==0){
                    p.sendMessage("§cERROR: §6Please Specify a Player Name");
                    p.sendMessage("§6Usage:§f /tp <Target>");
                    p.sendMessage("§6Description:§f Teleport you to a Player");
                } else if (args.length==1 && Bukkit.getPlayer(args[0]) != null){
                    Player target = Bukkit.getPlayer(args[0]);
                    p.teleport(target.getLocation());
                    p.sendMessage(prefix+" §6You Have been teleported to §a"+target.getDisplayName());
                }else if (args.length==2 && Bukkit.getPlayer(args[0]) != null && Bukkit.getPlayer(args[1]) != null){
                    Player playerToSend = Bukkit.getPlayer(args[0]);
                    Player target = Bukkit.getPlayer(args[1]);
                    playerToSend.teleport(target.getLocation());
                    p.sendMessage(prefix+" §a"+playerToSend.getDisplayName()+" §6Have been teleported to §a"+target.getDisplayName());
                    playerToSend.sendMessage(prefix+" §6You Have been teleported to "+target.getDisplayName());
                }
                else {
                    p.sendMessage("§cERROR: §6 is The Player Offline?");
                    p.sendMessage("§6Usage:§f /tp <Target>");
                    p.sendMessage("§6Description:§f Teleport you to a Player");
                }
            }
            else {
                p.sendMessage(plugin.getConfig().getString("no-permission"));
            }
        }
        else {
            System.out.println("You cannot execute this command");
        }
        return true;
    }
}
