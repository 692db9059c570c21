// Stand-in for the Paper server API: only what SeltaTec calls.
package org.bukkit.entity;

import java.nio.charset.StandardCharsets;
import java.util.Set;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.scoreboard.Scoreboard;

/**
 * An online player. It keeps what is set on it and prints each change; it holds the permissions it
 * joined with, in any case ("*" holds them all).
 */
public class Player implements CommandSender {
    private final String name;
    private final Set<String> permissions;
    private final boolean playedBefore;
    private final Inventory inventory = new Inventory(this, "inventory");
    private Location location;
    private GameMode gameMode = GameMode.SURVIVAL;
    private double health = 20;
    private boolean invulnerable;
    private boolean invisible;
    private boolean allowFlight;
    private Scoreboard scoreboard;

    public Player(String name, Set<String> permissions, boolean playedBefore, Location location) {
        this.name = name;
        this.permissions = permissions;
        this.playedBefore = playedBefore;
        this.location = location;
    }

    private void print(String change) {
        Bukkit.getServer().print(name + " " + change);
    }

    @Override
    public String getName() {
        return name;
    }

    public String getDisplayName() {
        return name;
    }

    public UUID getUniqueId() {
        // This UUID comes from the name, as on an offline-mode server, so one name always gives
        // one UUID. Paper in online mode gives the account's own UUID instead.
        return UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public void sendMessage(String message) {
        Bukkit.getServer().print("[" + name + "] " + message);
    }

    public void sendActionBar(String message) {
        Bukkit.getServer().print("[" + name + " action bar] " + message);
    }

    @Override
    public boolean hasPermission(String permission) {
        // Bukkit gives "*" no special meaning, and where a player holds nothing it falls back to
        // the permission's declared default, such as op; here only the list the player joined with
        // counts.
        return permissions.contains("*") || permissions.contains(permission.toLowerCase());
    }

    public boolean hasPlayedBefore() {
        return playedBefore;
    }

    public void kickPlayer(String reason) {
        Bukkit.getServer().kick(this, reason);
    }

    public Location getLocation() {
        return location;
    }

    public World getWorld() {
        return location.getWorld();
    }

    public void teleport(Location location) {
        this.location = location;
        print("teleported to " + location);
    }

    public void setGameMode(GameMode gameMode) {
        this.gameMode = gameMode;
        print("game mode = " + gameMode);
    }

    public void setHealth(double health) {
        this.health = health;
        print("health = " + health);
    }

    public boolean isInvulnerable() {
        return invulnerable;
    }

    public void setInvulnerable(boolean invulnerable) {
        this.invulnerable = invulnerable;
        print("invulnerable = " + invulnerable);
    }

    public boolean isInvisible() {
        return invisible;
    }

    public void setInvisible(boolean invisible) {
        this.invisible = invisible;
        print("invisible = " + invisible);
    }

    public void setAllowFlight(boolean allowFlight) {
        this.allowFlight = allowFlight;
        print("allow flight = " + allowFlight);
    }

    public Inventory getInventory() {
        return inventory;
    }

    public void openInventory(Inventory inventory) {
        print("opened " + inventory);
    }

    public void setScoreboard(Scoreboard scoreboard) {
        this.scoreboard = scoreboard;
        print("scoreboard = " + (scoreboard == null ? "none" : "new"));
    }
}
