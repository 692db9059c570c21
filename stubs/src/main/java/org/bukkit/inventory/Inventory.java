// Stand-in for the Paper server API: only what SeltaTec calls.
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class Inventory {
    private final Player holder;
    private final String title;
    private final List<ItemStack> items = new ArrayList<>();

    public Inventory(Player holder, String title) {
        this.holder = holder;
        this.title = title;
    }

    public void addItem(ItemStack item) {
        // No slots or stacking here, unlike Bukkit, which returns what does not fit.
        items.add(item);
        Bukkit.getServer().print(holder.getName() + " received " + item);
    }

    public void setContents(ItemStack[] contents) {
        items.clear();
        items.addAll(Arrays.asList(contents));
    }

    @Override
    public String toString() {
        return title + " " + items;
    }
}
