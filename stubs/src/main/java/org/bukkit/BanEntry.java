// Stand-in for the Paper server API: only what SeltaTec calls.
package org.bukkit;

import java.util.Date;

public class BanEntry {
    private final String reason;
    final Date expires;

    public BanEntry(String reason, Date expires) {
        this.reason = reason;
        this.expires = expires;
    }

    public String getReason() {
        return reason;
    }
}
