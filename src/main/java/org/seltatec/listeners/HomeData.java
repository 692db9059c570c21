/*
 * Holds a player name paired with a Bukkit Location; both are set once in the constructor and
 * afterwards only read through the getters.
 */
package org.seltatec.listeners;

import org.bukkit.Location;

public class HomeData {
    private String playerName;
    private Location homeLocation;

    public HomeData(String playerName, Location homeLocation) {
        this.playerName = playerName;
        this.homeLocation = homeLocation;
    }

    public String getPlayerName() {
        return playerName;
    }

    public Location getHomeLocation() {
        return homeLocation;
    }
}
