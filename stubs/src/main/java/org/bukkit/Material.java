// Stand-in for the Paper server API: only what SeltaTec calls.
package org.bukkit;

public enum Material {
    STONE, DIRT, GRASS_BLOCK, DIAMOND, PAPER, BOOK, TNT, LAVA, WATER, FIRE, CACTUS, MAGMA_BLOCK;

    /** The material of that name, in any case, or null. */
    public static Material matchMaterial(String name) {
        for (Material material : values()) {
            if (material.name().equalsIgnoreCase(name)) {
                return material;
            }
        }
        return null;
    }
}
