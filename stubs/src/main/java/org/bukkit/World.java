// Stand-in for the Paper server API: only what SeltaTec calls.
package org.bukkit;

import org.bukkit.block.Block;
import org.bukkit.entity.EntityType;

/** A flat world: solid grass ground whose top lies at GROUND everywhere. */
public class World {
    private static final int GROUND = 64;
    private final String name;

    public World(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public Location getSpawnLocation() {
        return new Location(this, 0.5, GROUND + 1, 0.5);
    }

    public Block getHighestBlockAt(int x, int z) {
        return new Block(Material.GRASS_BLOCK, GROUND);
    }

    public void setStorm(boolean storm) {
        Bukkit.getServer().print(name + " storm = " + storm);
    }

    public void setThundering(boolean thundering) {
        Bukkit.getServer().print(name + " thundering = " + thundering);
    }

    public void spawnEntity(Location location, EntityType type) {
        Bukkit.getServer().print(type + " spawned at " + location);
    }
}
