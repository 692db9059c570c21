/*
 * Handles /give for players. It checks the permission, then that the sender is a player with one
 * or two arguments, and gets the amount from parseAmount. It then resolves the item name to a
 * Material and adds a stack of it to the sender's inventory. Every branch returns true, so Bukkit
 * never prints the command's usage line.
 */
package org.seltatec.commands;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;

public class GiveCommand implements CommandExecutor {

    private final JavaPlugin plugin;

    public GiveCommand(JavaPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        String prefix = plugin.getConfig().getString("prefix");
        // The permission check comes before the player check, so a console without the permission
        // gets this reply rather than the player-only one.
        if (!sender.hasPermission("mc.give")) {
           sender.sendMessage("§cYou don't have the required permission to do that!");
           return true;
        }

        if (!(sender instanceof Player)) {
            sender.sendMessage(prefix + " §6This command can only be executed by a §fplayer.");
            return true;
        }

        Player player = (Player) sender;

        if (args.length < 1 || args.length > 2) {
            player.sendMessage(prefix + " §6Usage: §f/give <item> [amount]");
            return true;
        }

        String itemName = args[0].toLowerCase();
        // The amount is checked before the item, so /give foo 0 gets the invalid-amount message,
        // not the invalid-item one.
        Integer amount = parseAmount(player, prefix, args);
        if (amount == null) {
            return true;
        }

        // matchMaterial resolves names such as diamond_sword; an unknown name returns null and
        // ends the command.
        Material material = Material.matchMaterial(itemName.toUpperCase());
        if (material == null) {
            player.sendMessage(prefix + " §6Invalid item name.");
            return true;
        }

        ItemStack item = new ItemStack(material, amount);
        ItemMeta itemMeta = item.getItemMeta();
        item.setItemMeta(itemMeta);

        player.getInventory().addItem(item);
        player.sendMessage(prefix + " §6You have been given §f" + itemName + " " + amount + "§6.");

        return true;
    }

    /**
     * The amount in args[1], or 1 without it; null once the player is told that it is invalid.
     */
    static Integer parseAmount(Player player, String prefix, String[] args) {
        if (args.length < 2) {
            return 1;
        }
        try {
            // Input like "abc", "99999999999", 0 or a negative number ends in the message below.
            int amount = Integer.parseInt(args[1]);
            if (amount > 0) {
                return amount;
            }
            throw new NumberFormatException(args[1]);
        } catch (NumberFormatException e) {
            player.sendMessage(prefix + " §6Invalid amount specified.");
            return null;
        }
    }
}
