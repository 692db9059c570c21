// Stand-in for the Paper server API: only what SeltaTec calls.
package org.bukkit;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/** The server's bans by player name, in any case. The expiry date is not kept: every ban lasts. */
public class BanList {
    public enum Type { NAME }

    private final Map<String, BanEntry> entries = new HashMap<>();

    public void addBan(String target, String reason, Date expires, String source) {
        entries.put(target.toLowerCase(), new BanEntry(reason));
    }

    public BanEntry getBanEntry(String target) {
        return entries.get(target.toLowerCase());
    }

    public void pardon(String target) {
        entries.remove(target.toLowerCase());
    }
}
