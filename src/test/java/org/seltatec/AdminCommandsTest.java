/*
 * Drives the plug-in's admin commands, and its refusal paths, through scripted console lines from
 * ServerTestBase. A line join Name, optionally followed by permissions, brings a player in. Name
 * /command runs a command as that player, and a bare /command runs it from the console. Players
 * joined with * are the ones expected to pass permission checks. Each test checks the printed
 * text, with colour codes already stripped.
 */
package org.seltatec;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;

class AdminCommandsTest extends ServerTestBase {

    @Test
    void banKicksAndKeepsOutUntilUnbannedOrTheDurationHasPassed() throws InterruptedException {
        // A ban kicks the player at once, broadcasts the ban, and refuses the next join with the
        // stored reason.
        assertPrinted(run("join Admin *", "join Alex", "Admin /ban Alex grief 1d", "join Alex"),
                "Alex was kicked: You have been banned from this server.", "[Broadcast] Alex has been banned from the server.",
                "Alex may not join: You are banned from this server. Reason: grief");
        // The second unban finds no entry, because the first one removed it from the ban list.
        assertPrinted(run("Admin /unban Alex", "join Alex", "Admin /unban Alex"), "Player Alex has been unbanned.",
                "Alex Has Joined the Server", "The Targeted Player is not banned.");
        // A one-second ban is in force right away.
        assertPrinted(run("Admin /ban Alex grief 1s", "join Alex"), "Alex may not join");
        // Waiting 1100 ms lets the one-second expiry date pass, so the ban list no longer returns
        // the entry and the join below succeeds.
        Thread.sleep(1100);
        assertPrinted(run("join Alex"), "Alex Has Joined the Server");
    }

    @Test
    void kickRemovesThePlayerWithTheReason() {
        // Alex has left after the first kick, so the second kick must hit the player-not-found
        // reply.
        assertPrinted(run("join Admin *", "join Alex", "Admin /kick Alex spamming", "Admin /kick Alex again"),
                "Alex was kicked: You have been kicked from this server.\n\nReason: \nspamming",
                "[Broadcast] Alex has been kicked from the server.\nReason: spamming", "[Admin] Player Was Player not found.");
    }

    @Test
    void rulesAndInfoListTheirConfigLines() {
        assertPrinted(run("join Steve", "Steve /rules", "Steve /info"), "[Steve] Server Rules:",
                "[Steve] - Be kind to other players.", "[Steve] - No griefing.",
                "[Steve] This server runs SeltaTec.", "[Steve] Type /mc help for the commands.");
    }

    @Test
    void mcShowsItsPagesAndStatusAndReloadsTheConfig() throws IOException {
        // The mc status lines are expected to show the version strings that the Bukkit class
        // returns, 1.20.6 and 1.20.6-R0.1-SNAPSHOT.
        assertPrinted(run("join Steve *", "Steve /mc", "Steve /mc help", "Steve /mc help 2", "Steve /mc status"),
                "[Steve] Developer: ExampleDev", "[Steve] Version: 1.1", "Commands - Page 1/2", "Commands - Page 2/2",
                "[Steve] Minecraft Version: 1.20.6", "[Steve] Bukkit Version: 1.20.6-R0.1-SNAPSHOT");
        Path config = plugins.toPath().resolve("SeltaTec/config.yml");
        // Swapping the prefix in config.yml on disk changes nothing until /mc reload. The vanish
        // lines prove this: the old prefix shows before the reload and the new one after it.
        // Because the first vanish enabled it, the second disables it.
        Files.writeString(config, Files.readString(config).replace("MoreCommands", "Reloaded"));
        assertPrinted(run("Steve /vanish"), "[Steve] [MoreCommands] Vanish has been Enabled");
        assertPrinted(run("Steve /mc reload", "Steve /vanish"), "All the Configurations Has Been Reloaded",
                "[Steve] [Reloaded] Vanish has been Disabled");
    }

    @Test
    void commandsRefuseAPlayerWithoutTheirPermission() {
        String printed = run("join Steve", "join Alex", "Steve /gamemode creative", "Steve /tp Alex", "Steve /gmc",
                "Steve /gms", "Steve /gma", "Steve /gmsp", "Steve /maintenance", "Steve /vanish", "Steve /tntnuke",
                "Steve /weather rain", "Steve /tpall", "Steve /bc hi", "Steve /setspawn", "Steve /ban Alex x 1d",
                "Steve /kick Alex x", "Steve /unban Alex", "Steve /give diamond", "Steve /spawnmob zombie",
                "Steve /invulnerablemode", "Steve /rtp Alex", "Steve /kill Alex", "Steve /msg Alex hi");
        // Steve joined with no permissions, so every command listed should be refused. These exact
        // counts tie each refusal text to a fixed number of commands, and /spawnmob's hard-coded
        // text is one of the two.
        assertEquals(16, count(printed, "You don't have permission to run this command"));
        assertEquals(2, count(printed, "You don't have the required permission to do that!"));
        assertPrinted(printed, "[Steve] [MoreCommands] you have no permission to use that command!");
        // Each word is a side effect that some command would print had it run, for example storm
        // from the weather change.
        assertNotPrinted(printed, "game mode", "teleported", "invisible", "invulnerable", "spawned", "storm", "health",
                "Broadcast", "kicked", "received", "Maintenance Mode", "Spawn Point Set", "Mail");
    }

    @Test
    void missingArgumentsGetTheUsage() {
        // The joined player holds every permission, so each line reaches its argument check. snow
        // fails the weather word list, and /msg Alex has a target but no message.
        assertPrinted(run("join Steve *", "join Alex", "Steve /gamemode", "Steve /tp", "Steve /give", "Steve /spawnmob",
                        "Steve /weather snow", "Steve /bc", "Steve /kill", "Steve /msg", "Steve /msg Alex", "Steve /ban Alex",
                        "Steve /kick", "Steve /unban"),
                "Usage: /gamemode <gamemode>", "Usage: /tp <Target>", "Usage: /give <item> [amount]",
                "Usage: /spawnmob <mob> [amount]", "Usage: /weather <clear|rain|thunder>", "Usage: /bc <message>",
                "usage: /kill <player>", "Usage: /msg <Target> <Message>", "Please add a Message!",
                "Usage: /ban <player> <reason> <duration>", "Usage: /kick <player> <reason>", "Usage: /unban <player>");
    }

    @Test
    void unknownOrOfflineNamesAreRefused() {
        // None of these names is online. Exception in the negative list below catches any crash on
        // a missing player.
        String printed = run("join Steve *", "Steve /gmc Nobody", "Steve /gms Nobody", "Steve /gma Nobody",
                "Steve /gmsp Nobody", "Steve /kill Nobody", "Steve /tntnuke Nobody", "Steve /ban Nobody x 1d",
                "Steve /msg Nobody hi", "Steve /msg Nobody how are you", "Steve /rtp Nobody", "Steve /tp Nobody",
                "Steve /tp Nobody Steve");
        assertPrinted(printed, "Usage: /gmc <player>", "Usage: /gms <player>", "Usage: /gma <player>",
                "Usage: /gmsp <player>", "Usage: /kill <player>", "Usage: /tntnuke [player]");
        assertEquals(4, count(printed, "But the Player was not found."));
        assertEquals(2, count(printed, "is The Player Offline?"));
        assertNotPrinted(printed, "game mode", "health", "spawned", "banned", "Mail", "teleported", "Exception");
    }

    @Test
    void playerCommandsRefuseTheConsole() {
        String printed = run("join Alex", "/tp Alex", "/spawn", "/vanish");
        // Three console commands are sent but only two texts are counted, so one of them refuses
        // in some other way. None of them may teleport, hide a player or throw.
        assertEquals(2, count(printed, "You cannot execute this command"));
        assertNotPrinted(printed, "teleported", "invisible", "Exception");
    }

    @Test
    void giveAndSpawnmobRefuseAnUnknownNameOrAmountOrTheConsole() {
        // The console lines end at the player check. lots is no number, and dragon is no mob
        // constant.
        String printed = run("join Steve *", "Steve /give nosuchitem", "Steve /give diamond lots",
                "Steve /spawnmob dragon", "Steve /spawnmob zombie lots", "/give diamond", "/spawnmob zombie");
        assertEquals(2, count(printed, "Invalid amount specified."));
        assertEquals(2, count(printed, "This command can only be executed by a player."));
        assertPrinted(printed, "Invalid item name.", "Invalid mob name.");
        assertNotPrinted(printed, "received", "spawned");
    }
}
