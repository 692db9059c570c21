// Stand-in for the Paper server API: only what SeltaTec calls.
package org.bukkit.scoreboard;

public enum DisplaySlot {
    SIDEBAR
}
