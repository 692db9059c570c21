// Stand-in for the Paper server API: only what SeltaTec calls.
package org.bukkit.scoreboard;

import java.util.HashMap;
import java.util.Map;

/**
 * Records display settings without showing them, unlike Paper.
 */
public class Objective {
    private final Map<String, Score> scores = new HashMap<>();
    private DisplaySlot displaySlot;
    private String displayName;

    public void setDisplaySlot(DisplaySlot displaySlot) {
        this.displaySlot = displaySlot;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public Score getScore(String entry) {
        return scores.computeIfAbsent(entry, key -> new Score());
    }
}
