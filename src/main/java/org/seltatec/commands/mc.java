/*
 * Handles the plugin's main command for players. With no arguments it prints an info banner with
 * the plugin version. "help" prints one of two command-list pages, "reload" rereads the spawn data
 * and the main config, and "status" prints the server's Minecraft and Bukkit versions. Non-player
 * senders get only a refusal. Every path returns true, so the server never shows the command's
 * usage text.
 */
package org.seltatec.commands;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.seltatec.ConfigFiles.SpawnData;
import org.seltatec.SeltaTec;

public class mc implements CommandExecutor {
    /**
     * Plugin instance, used here to read the version from the plugin description and to reload its
     * config.
     */
    private final SeltaTec plugin;

    public mc(SeltaTec plugin) {
        this.plugin = plugin;
    }
    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (sender instanceof Player) {
            Player p = (Player) sender;
            if (args == null){
                sender.sendMessage("§cCommand not found!");
            }

            // An empty argument array means the bare command: the banner is sent and the method
            // returns, so none of the subcommand checks below look at args[0].
            if (args.length == 0){
                p.sendMessage(ChatColor.GRAY+"+-------+"+ChatColor.GRAY+" SeltaTec "+ChatColor.GREEN+"+-------+");
                p.sendMessage(ChatColor.GOLD+"Developer:"+ChatColor.GOLD+" ExampleDev");
                p.sendMessage(ChatColor.GOLD+"Version:"+ChatColor.GOLD+ChatColor.AQUA+" "+plugin.getDescription().getVersion());
                p.sendMessage(ChatColor.GOLD+"Status:"+ChatColor.GOLD+" Working Fine");
                p.sendMessage(ChatColor.GRAY+"------------------------------");
                p.sendMessage(ChatColor.GOLD+"TIP: "+ChatColor.GOLD+"do /help SeltaTec to see The commands");
                return true;
            }
            if (args == null){
                p.sendMessage("§6 Please Type a true command.");
            }
            // Page 1 is the default for "help". It shows for "help" alone and for "help" followed
            // by anything other than "2", so "help 3" also gives page 1. Matching uses equals and
            // is case-sensitive, so "HELP" matches no branch and gets no reply.
            if (args[0].equals("help") && (args.length == 1 || !args[1].equals("2"))){
                p.sendMessage(ChatColor.GRAY+"+-------+"+ChatColor.GRAY+" Commands - Page 1/2 "+ChatColor.GREEN+"+-------+");
                p.sendMessage(ChatColor.GOLD+"/gmc "+ChatColor.GOLD+" - "+ChatColor.AQUA+"Changes The Gamemode to Creative");
                p.sendMessage(ChatColor.GOLD+"/gms "+ChatColor.GOLD+" - "+ChatColor.AQUA+"Changes The Gamemode To Survival");
                p.sendMessage(ChatColor.GOLD+"/setspawn "+ChatColor.GOLD+" - "+ChatColor.AQUA+"Set the World spawn point");
                p.sendMessage(ChatColor.GOLD+"/spawn "+ChatColor.GOLD+" - "+ChatColor.AQUA+"teleport you to the spawn");
                p.sendMessage(ChatColor.GOLD+"/mc "+ChatColor.GOLD+" - "+ChatColor.AQUA+"The Plugin info");
                p.sendMessage(ChatColor.GOLD+"/invulnerablemode "+ChatColor.GOLD+" - "+ChatColor.BLUE+"Makes you invulnerable");
                p.sendMessage(ChatColor.GOLD+"/fly "+ChatColor.GOLD+" - "+ChatColor.AQUA+"Makes you Fly - §cComing Soon");
                p.sendMessage(ChatColor.GOLD+"/mc reload "+ChatColor.GOLD+" - "+ChatColor.AQUA+"Reloads the Plugin");
                p.sendMessage(ChatColor.GOLD+"/kill <player> "+ChatColor.GOLD+" - "+ChatColor.AQUA+"Kills a <Player>");
                p.sendMessage(ChatColor.GOLD+"/teleportbow "+ChatColor.GOLD+" - "+ChatColor.AQUA+"Gives you a teleporter bow");
                p.sendMessage(ChatColor.GRAY+"------------------------------");

            }
            else if (args[0].equals("reload")){
                // The spawn file is reloaded before the main config, and spawn reads its location
                // from SpawnData, so a hand-edited spawn takes effect after this. Config values
                // changed only in memory, such as the sb-enabled flag set by sb, are replaced by
                // what is on disk.
                SpawnData.reload();
                plugin.reloadConfig();
                sender.sendMessage(ChatColor.GREEN+"All the Configurations Has Been Reloaded");
            }
            else if (args[0].equals("status")){
                p.sendMessage(ChatColor.GOLD+"Minecraft Version: "+ChatColor.AQUA+Bukkit.getMinecraftVersion());
                p.sendMessage(ChatColor.GOLD+"Bukkit Version: "+ChatColor.AQUA+Bukkit.getBukkitVersion());
            }
            // This is a separate if outside the chain above. Within "help" its condition is the
            // exact complement of the page 1 test, so at most one page is printed. For example,
            // ["help","2"] fails the page 1 test and passes this one.
            if (args[0].equals("help") && args.length > 1 && args[1].equals("2")){
                p.sendMessage(ChatColor.GRAY+"+-------+"+ChatColor.GRAY+" Commands - Page 2/2 "+ChatColor.GREEN+"+-------+");
                p.sendMessage(ChatColor.GOLD+"/rtp"+ChatColor.GOLD+" - "+ChatColor.AQUA+"Random teleport you to a Place");
                p.sendMessage(ChatColor.GOLD+"/tp "+ChatColor.GOLD+" - "+ChatColor.AQUA+"Teleport you to A Player");
                p.sendMessage(ChatColor.GOLD+"/msg "+ChatColor.GOLD+" - "+ChatColor.AQUA+"Message a Player");
                p.sendMessage(ChatColor.GOLD+"/bc "+ChatColor.GOLD+" - "+ChatColor.AQUA+"BoardCast a Message");
                p.sendMessage(ChatColor.GRAY+"------------------------------");

            }

        }
        else {
            // Non-player senders end here, and no subcommand runs for them, including reload.
            sender.sendMessage("You cannot execute this command");
        }
        return true;
    }
}
