// Stand-in for the Paper server API: only what SeltaTec calls.
package org.bukkit;

import java.util.Collection;
import java.util.logging.Logger;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.scoreboard.ScoreboardManager;

/** Static access to the one running server. */
public final class Bukkit {
    private static Server server;

    private Bukkit() {
    }

    public static Server getServer() {
        return server;
    }

    static void setServer(Server running) {
        server = running;
    }

    public static Logger getLogger() {
        return server.getLogger();
    }

    public static Collection<Player> getOnlinePlayers() {
        return server.getOnlinePlayers();
    }

    /** The online player of this name, or else the first whose name starts with it, in any case; or null. */
    public static Player getPlayer(String name) {
        Player exact = server.getPlayerExact(name);
        return exact != null ? exact : getOnlinePlayers().stream()
                .filter(player -> player.getName().toLowerCase().startsWith(name.toLowerCase())).findFirst().orElse(null);
    }

    public static BanList getBanList(BanList.Type type) {
        return server.getBanList(type);
    }

    public static void broadcastMessage(String message) {
        server.print("[Broadcast] " + message);
    }

    public static Inventory createInventory(Player holder, int size, String title) {
        return new Inventory(holder, title);
    }

    public static ScoreboardManager getScoreboardManager() {
        return new ScoreboardManager();
    }

    public static String getMinecraftVersion() {
        return "1.20.6";
    }

    public static String getBukkitVersion() {
        return "1.20.6-R0.1-SNAPSHOT";
    }
}
