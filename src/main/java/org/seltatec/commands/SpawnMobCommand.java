/*
 * Spawns mobs for a player who holds mc.spawnmob. It first checks the permission, then that the
 * sender is a player, then that there are one or two arguments, then the amount and finally the
 * mob name. Every path returns true, so each refusal sends its own message.
 */
package org.seltatec.commands;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Spawns mobs at the sending player's location, as /spawnmob <mob> [amount].
 */
public class SpawnMobCommand implements CommandExecutor {

    private final JavaPlugin plugin;

    public SpawnMobCommand(JavaPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        String prefix = plugin.getConfig().getString("prefix");
        // The permission is checked before the player check, so any sender without mc.spawnmob
        // gets this fixed text, which has no prefix.
        if (!sender.hasPermission("mc.spawnmob")) {
            sender.sendMessage("§cYou don't have the required permission to do that!");
            return true;
        }

        if (!(sender instanceof Player)) {
            sender.sendMessage(prefix + " §6This command can only be executed by a §fplayer.");
            return true;
        }

        Player player = (Player) sender;

        if (args.length < 1 || args.length > 2) {
            player.sendMessage(prefix + " §6Usage: §f/spawnmob <mob> [amount]");
            return true;
        }

        String mobName = args[0].toLowerCase();
        // The amount is read before the name is checked, so input that is bad in both, such as
        // dragon lots, is turned away on the amount. A null result ends the command at once.
        Integer amount = GiveCommand.parseAmount(player, prefix, args);
        if (amount == null) {
            return true;
        }

        EntityType mob;
        try {
            // Lower-casing and then upper-casing matches the enum constant whatever case was
            // typed, so Zombie becomes ZOMBIE. The reply echoes the lower-case form. A name with
            // no constant throws and gets the invalid-name reply.
            mob = EntityType.valueOf(mobName.toUpperCase());
        } catch (IllegalArgumentException e) {
            player.sendMessage(prefix + " §6Invalid mob name.");
            return true;
        }

        for (int i = 0; i < amount; i++) {
            // The player's location is read on each pass, and every mob lands on that one spot;
            // with amount 2 there are two spawns at the same coordinates.
            player.getWorld().spawnEntity(player.getLocation(), mob);
        }
        player.sendMessage(prefix + " §6You have spawned §f" + amount + " " + mobName + "§6.");

        return true;
    }
}
