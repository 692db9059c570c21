/*
 * Handles /kick. The sender needs the permission, a name and a reason, and the named player must
 * be online and lack the bypass permission. It then confirms to the sender, kicks the player with
 * a red screen showing the reason and broadcasts the kick. Missing permission or another command
 * name returns false.
 */
package org.seltatec.commands;

import java.util.Arrays;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.seltatec.SeltaTec;

public class KickCommand implements CommandExecutor {

        private final SeltaTec plugin;

            public KickCommand(SeltaTec plugin) {
                this.plugin = plugin;
            }
            @Override
            public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

                //Defining config stuff
                String no_permission = plugin.getConfig().getString("no-permission");

                if (cmd.getName().equalsIgnoreCase("kick")) {
                    if (sender.hasPermission("SeltaTec.kick")) {
                        if (args.length < 2) {
                            sender.sendMessage("§6Usage: §f/kick <player> <reason>");
                            return true;
                        }

                        // Only online players are found; the name of someone offline ends with the
                        // not-found reply.
                        Player target = Bukkit.getPlayer(args[0]);
                        if (target == null) {
                            sender.sendMessage(ChatColor.RED + "Player Was Player not found.");
                            return true;
                        }

                        // Checked before any message or kick, so a player holding this permission
                        // is left untouched.
                        if (target.hasPermission("SeltaTec.bypasskick")) {
                            sender.sendMessage(ChatColor.RED + "You cannot kick an admin.");
                            return true;
                        }

                        // Every word after the player's name is the reason.
                        String reason = String.join(" ", Arrays.copyOfRange(args, 1, args.length));

                        sender.sendMessage("§6You have Successfuly Kicked The Player §f" + target.getDisplayName());
                        sender.sendMessage("§6Reason: " + reason);
                        kickPlayer(target, sender, reason);
                        return true;
                    } else {
                        sender.sendMessage(no_permission);
                    }
                }
                return false;
            }

            /**
             * The kick screen and the broadcast both carry the reason; only the broadcast names
             * the player.
             */
            private void kickPlayer(Player player, CommandSender sender, String reason) {
                player.kickPlayer(ChatColor.RED + "You have been kicked from this server.\n\n"
                        + ChatColor.RED + "Reason: " + ChatColor.YELLOW + "\n" + reason);

                String broadcastMessage = ChatColor.GREEN + "" + ChatColor.GREEN + player.getName() + " has been kicked from the server.\n"
                        + ChatColor.RED + "Reason: " + ChatColor.YELLOW + reason;

                Bukkit.broadcastMessage(broadcastMessage);
            }
        }
