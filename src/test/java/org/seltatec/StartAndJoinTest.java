/*
 * Covers plug-in start-up, the update check and join handling. It checks that enabling writes
 * config.yml and spawndata.yml and gives every plugin.yml command an executor. It also drives the
 * update check with tick lines, using ServerTestBase's https stub, whose answer comes from
 * latestVersion. Finally it checks the first-join and later-join messages, and maintenance kicks.
 */
package org.seltatec;

import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.jupiter.api.Test;

class StartAndJoinTest extends ServerTestBase {

    @Test
    void enablingWritesTheDataFilesAndSetsAnExecutorForEachCommand() {
        assertPrinted(run(), "SeltaTec Plugin has Been Started", "Version 1.1-");
        assertTrue(new File(plugins, "SeltaTec/config.yml").isFile());
        assertTrue(new File(plugins, "SeltaTec/spawndata.yml").isFile());
        JavaPlugin plugin = Bukkit.getServer().getPluginManager().getPlugin("SeltaTec");
        // Each command named in plugin.yml must have an executor, so a command missing from
        // onEnable fails here under its own name.
        plugin.getDescription().getCommands().keySet()
                .forEach(name -> assertNotNull(plugin.getCommand(name).getExecutor(), name));
    }

    @Test
    void theHourlyUpdateCheckTellsNotifiedPlayersOfAnotherVersion() {
        run("join Admin mc.update.adminsnotifier", "join Steve");
        latestVersion = "1.2";
        // The first 71999 ticks fall one short of 72000, that is one hour at 20 ticks a second, so
        // no check may report yet. The single extra tick crosses the mark.
        String early = run("tick 71999");
        String outdated = run("tick 1");
        // The stub answers 1.1 again before the next hour, so the second check finds no newer
        // version and prints nothing about it.
        latestVersion = "1.1";
        String current = run("tick 72000");
        assertPrinted(outdated, "[Admin] SeltaTec Plugin is Outdated!");
        // Only players with mc.update.adminsnotifier are told, so Steve gets nothing.
        assertNotPrinted(outdated, "[Steve]");
        assertNotPrinted(early + current, "Outdated");
    }

    @Test
    void aJoinGetsTheFirstOrLaterJoinMessageAndTheMotd() {
        String first = run("join Steve");
        assertPrinted(first, "Steve Has Joined The Server For the First Time!", "[Steve] Welcome to the server!",
                "[Steve] Type /rules to read the rules.");
        // Steve joins again under the same name, so the first-time text must not appear, while the
        // MOTD is sent again.
        String later = run("join Steve");
        assertPrinted(later, "Steve Has Joined the Server", "[Steve] Welcome to the server!");
        assertNotPrinted(later, "First Time");
    }

    @Test
    void maintenanceKicksJoiningPlayersWithoutTheBypassUntilTurnedOff() {
        assertPrinted(run("join Admin seltatec.maintenance.on seltatec.maintenance.off", "Admin /maintenance"),
                "[Admin] [MoreCommands]Truned On Maintenance Mode.");
        assertPrinted(run("join Steve"), "Steve was kicked: Maintenance Mode is Turned On!");
        // After the kick, Steve is no longer among the online players.
        assertNull(Bukkit.getServer().getPlayerExact("Steve"));
        // The bypass permission lets Mod in while maintenance is on.
        assertNotPrinted(run("join Mod seltatec.maintenance.bypass"), "kicked");
        assertPrinted(run("Admin /maintenance"), "Truned Off Maintenance Mode.");
        assertNotPrinted(run("join Steve"), "kicked");
    }
}
