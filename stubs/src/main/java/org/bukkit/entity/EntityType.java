// Stand-in for the Paper server API: only what SeltaTec calls.
package org.bukkit.entity;

public enum EntityType {
    ZOMBIE, SKELETON, CREEPER, SPIDER, COW, PIG, SHEEP, CHICKEN, TNT
}
