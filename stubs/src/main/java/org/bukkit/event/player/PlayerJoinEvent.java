// Stand-in for the Paper server API: only what SeltaTec calls.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

/**
 * Carries the player and join message; unlike Bukkit's class, it extends no Event.
 */
public class PlayerJoinEvent {
    private final Player player;
    private String joinMessage;

    public PlayerJoinEvent(Player player, String joinMessage) {
        this.player = player;
        this.joinMessage = joinMessage;
    }

    public Player getPlayer() {
        return player;
    }

    public String getJoinMessage() {
        return joinMessage;
    }

    public void setJoinMessage(String joinMessage) {
        this.joinMessage = joinMessage;
    }
}
