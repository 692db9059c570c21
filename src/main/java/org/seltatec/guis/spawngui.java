/*
 * Builds a one-row menu for the player who ran the command and opens it for them, holding a paper
 * item labelled for setting the spawn and a book labelled for teleporting there. Any sender that
 * is not a player gets nothing.
 */
package org.seltatec.guis;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.seltatec.SeltaTec;

public class spawngui  implements CommandExecutor {

    private final SeltaTec plugin;

    public spawngui(SeltaTec seltaTec) {
        this.plugin = seltaTec;
    }


    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if(sender instanceof  Player){
            // Bukkit inventory sizes must be multiples of nine, so nine gives exactly one row.
            Inventory gui = Bukkit.createInventory((Player) sender, 9  , ChatColor.GREEN + "Spawn GUI");
            ItemStack setspawn = new ItemStack(Material.PAPER);
            ItemStack  spawn = new ItemStack(Material.BOOK);
            // Edits to this meta only reach the item once it is passed back through setItemMeta.
            ItemMeta setspawn_meta = setspawn.getItemMeta();
            setspawn_meta.setDisplayName(ChatColor.GREEN + "Set the Spawn Point");
            ArrayList<String> setspawn_lore = new ArrayList<>();
            setspawn_lore.add(ChatColor.GRAY + "Right Click");
            setspawn_meta.setLore(setspawn_lore);
            setspawn.setItemMeta(setspawn_meta);
            ItemMeta spawn_meta =spawn.getItemMeta();
            spawn_meta.setDisplayName(ChatColor.GREEN + "Teleport you to the Spawn Point");
            ArrayList<String> spawn_lore = new ArrayList<>();
            spawn_lore.add(ChatColor.GRAY + "Right Click");
            spawn_meta.setLore(spawn_lore);
            spawn.setItemMeta(spawn_meta);

            ItemStack[] menu_items = {setspawn, spawn};
            // Items fill slots from index 0: paper in slot 0, book in slot 1, the other seven
            // empty.
            gui.setContents(menu_items);
           ((Player) sender).openInventory(gui);
            ((Player) sender).openInventory(gui);
        }
        // Returning true even for non-players stops Bukkit from printing the command's usage text.
        return true;
    }
}
