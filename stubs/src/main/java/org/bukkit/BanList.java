// Stand-in for the Paper server API: only what SeltaTec calls.
package org.bukkit;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/** The server's bans by player name, in any case. A ban with an expiry date lasts until then, one without it for good. */
public class BanList {
    public enum Type { NAME }

    private final Map<String, BanEntry> entries = new HashMap<>();

    public void addBan(String target, String reason, Date expires, String source) {
        entries.put(target.toLowerCase(), new BanEntry(reason, expires));
    }

    public BanEntry getBanEntry(String target) {
        BanEntry entry = entries.get(target.toLowerCase());
        return entry == null || entry.expires == null || entry.expires.after(new Date()) ? entry : null;
    }

    public void pardon(String target) {
        entries.remove(target.toLowerCase());
    }
}
