/*
 * Sends a private message from one player to another online player named exactly by the first
 * argument, and echoes a copy to the sender. The argument count is checked first, then the target
 * lookup, then the mc.msg permission. Senders without that permission get no reply, and neither do
 * non-player senders.
 */
package org.seltatec.commands;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.seltatec.SeltaTec;

public class msg implements CommandExecutor {
        private final SeltaTec plugin;

    public msg(SeltaTec plugin) {
        this.plugin = plugin;
    }
        @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
            if (sender instanceof Player) {
                Player p = (Player) sender;
                if (args.length == 0){
                    p.sendMessage("§cERROR: §fThis commands needs a target and a message");
                    p.sendMessage("§6Usage:§f /msg <Target> <Message>");
                    p.sendMessage("§6Description:§f Send a message to a Player");
                }else if (args.length == 1){
                    p.sendMessage("§cERROR: §fPlease add a Message!");
                    p.sendMessage("§6Usage:§f /msg <Target> <Message>");
                    p.sendMessage("§6Description:§f Send a message to a Player");
                }else if (Bukkit.getServer().getPlayerExact(args[0]) == null){
                    p.sendMessage("§cSorry, §fBut the Player was not found.");
                }else if (args.length == 2 && p.hasPermission("mc.msg")){
                    String word = args[1];
                    Player target = Bukkit.getServer().getPlayerExact(args[0]);
                    p.sendMessage("§7[§6§lMail§7] §6From §fMe §6To §f" + target.getDisplayName() + "§7 >> §f" + word);
                    target.sendMessage("§7[§6§lMail§7] §6From §f" + p.getDisplayName() + " §6To §fMe§7 >> §f" + word);
                }

                else {
                    Player target = Bukkit.getServer().getPlayerExact(args[0]);
                    if (p.hasPermission("mc.msg")){
                        // Each word from index 1 on is appended with a trailing space, and the
                        // last space is stripped afterwards. For example, ["target","see","you"]
                        // gives "see you".
                        StringBuilder builder = new StringBuilder();
                        for (int i = 1; i<args.length; i++){
                            builder.append(args[i]);
                            builder.append(" ");
                        }
                        String message_sent = builder.toString();
                        message_sent = message_sent.stripTrailing();
                        // Sender and target are compared by display name. When the names match,
                        // the sender gets the configured no-permission text instead of the
                        // message.
                        if (!target.getDisplayName().equals(p.getDisplayName())) {
                            p.sendMessage("§7[§6§lMail§7] §6From §fMe §6To §f" + target.getDisplayName() + "§7 >> §f" + message_sent);
                            target.sendMessage("§7[§6§lMail§7] §6From §f" + p.getDisplayName() + " §6To §fMe§7 >> §f" + message_sent);
                        }else
                        {
                            p.sendMessage(plugin.getConfig().getString("no-permission"));
                        }
                    }
                }

            }
        return true;
    }
}
