// Stand-in for the Paper server API: only what SeltaTec calls.
package org.bukkit;

public class BanEntry {
    private final String reason;

    public BanEntry(String reason) {
        this.reason = reason;
    }

    public String getReason() {
        return reason;
    }
}
