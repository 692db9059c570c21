// Stand-in for the Paper server API: only what SeltaTec calls.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

/** The stand-in has no movement, so nothing fires this event; it is here for the code that listens for it. */
public class PlayerMoveEvent {
    private final Player player;
    private boolean cancelled;

    public PlayerMoveEvent(Player player) {
        this.player = player;
    }

    public Player getPlayer() {
        return player;
    }

    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }
}
