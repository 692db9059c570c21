package org.seltatec.rtp;

import java.util.EnumSet;
import java.util.Random;
import java.util.Set;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.seltatec.SeltaTec;

/**
 * Finds random places to stand on for /rtp. onEnable creates one instance only to keep the plug-in
 * here.
 */
public class TeleportUtils {
    private static SeltaTec plugin;

    // x and z are drawn between -RANGE and RANGE.
    private static final int RANGE = 5000;
    private static final Set<Material> unsafeBlocks = EnumSet.of(Material.LAVA, Material.WATER, Material.FIRE, Material.CACTUS, Material.MAGMA_BLOCK);
    private static final Random random = new Random();

    public TeleportUtils(SeltaTec plugin) {
        TeleportUtils.plugin = plugin;
    }

    /**
     * Draws x and z in the player's world until the highest block there is safe to stand on, and
     * returns the location just above that block.
     */
    public static Location findSafeLocation(Player player) {
        World world = player.getWorld();
        int x;
        int z;
        Block block;
        do {
            x = random.nextInt(2 * RANGE + 1) - RANGE;
            z = random.nextInt(2 * RANGE + 1) - RANGE;
            block = world.getHighestBlockAt(x, z);
        } while (unsafeBlocks.contains(block.getType()));
        return new Location(world, x, block.getY() + 1, z);
    }
}
