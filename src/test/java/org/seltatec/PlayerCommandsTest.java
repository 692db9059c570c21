/*
 * Checks the everyday commands by their printed effects and replies. The base class's run clears
 * the captured output on each call, so every assertion sees only the output of the lines in that
 * call. Tests that need a distinct place first move someone with /rtp. lastTeleport then takes the
 * last teleport destination printed for a player, so later lines can compare places exactly.
 */
package org.seltatec;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

class PlayerCommandsTest extends ServerTestBase {

    @Test
    void invulnerableModeAndVanishToggleOnAndOff() {
        // Each command runs twice, so the first call must switch the flag on and the second must
        // switch it back off.
        assertPrinted(run("join Steve *", "Steve /invulnerablemode", "Steve /invulnerablemode", "Steve /vanish", "Steve /vanish"),
                "Steve invulnerable = true", "[Steve] [MoreCommands]  InvulnerableMode Has Been Enabled",
                "Steve invulnerable = false", "[Steve] [MoreCommands]  InvulnerableMode Has Been Disabled",
                "Steve invisible = true", "[Steve] [MoreCommands] Vanish has been Enabled",
                "Steve invisible = false", "[Steve] [MoreCommands] Vanish has been Disabled");
    }

    @Test
    void gamemodeSetsEachModeWithItsConfiguredText() {
        String printed = run("join Steve *", "Steve /gamemode creative", "Steve /gamemode survival",
                "Steve /gamemode adventure", "Steve /gamemode spectator");
        for (String mode : List.of("Creative", "Survival", "Adventure", "Spectator")) {
            assertPrinted(printed, "Steve game mode = " + mode.toUpperCase(),
                    "[Steve] [MoreCommands]  Your Gamemode has been changed to " + mode + " Mode");
        }
        // Alex holds only the survival permission. This shows that each mode is guarded on its
        // own: creative must be refused even though the command itself runs.
        String survivalOnly = run("join Alex seltatec.gamemode.survival", "Alex /gamemode survival", "Alex /gamemode creative");
        assertPrinted(survivalOnly, "Alex game mode = SURVIVAL");
        assertNotPrinted(survivalOnly, "Alex game mode = CREATIVE");
    }

    @Test
    void gmcGmsGmaAndGmspSetTheModeOfTheSenderOrOfAnotherPlayer() {
        // Both players join once, and each map entry then sets its mode afresh. Map.of has no
        // fixed order, so no entry may rely on the mode left by another.
        run("join Steve *", "join Alex");
        Map.of("gmc", "Creative", "gms", "Survival", "gma", "Adventure", "gmsp", "Spectator").forEach((command, mode) -> {
            assertPrinted(run("Steve /" + command), "Steve game mode = " + mode.toUpperCase(),
                    "[Steve] [MoreCommands]  Your Gamemode has been changed to " + mode + " Mode");
            // With a target, the mode lands on Alex. The sender gets one text, and the
            // admin-changed text is expected for the target.
            assertPrinted(run("Steve /" + command + " Alex"), "Alex game mode = " + mode.toUpperCase(),
                    "[Steve] [MoreCommands] You changed the Player Alex Gamemode to " + mode + " Mode",
                    "Your Gamemode has been changed to " + mode + " Mode By an Admin");
        });
    }

    @Test
    void giveAndSpawnmobHandOutTheAmountAsked() {
        String printed = run("join Steve *", "Steve /give diamond 3", "Steve /spawnmob zombie 2");
        assertPrinted(printed, "Steve received 3 x DIAMOND", "[Steve] [MoreCommands] You have been given diamond 3.",
                "[Steve] [MoreCommands] You have spawned 2 zombie.");
        // Both zombies go to Steve's own spot, 0.5, 65.0, 0.5, because SpawnMobCommand spawns each
        // one at the player's location.
        assertEquals(2, count(printed, "ZOMBIE spawned at world 0.5 65.0 0.5"));
    }

    @Test
    void tntnukeRingsTheSenderOrTheNamedPlayerWithTnt() {
        String self = run("join Steve *", "join Alex", "Steve /tntnuke");
        assertEquals(8, count(self, "TNT spawned at"));
        // Steve stands at 0.5, 65, 0.5. The pair dx -1, dz 1 gives -3.5, 4.5, one of the eight
        // ring points.
        assertPrinted(self, "TNT spawned at world -3.5 65.0 4.5", "[Steve] [MoreCommands] TNT Nuke launched around Steve");
        // /rtp first moves Steve away while Alex stays at the join point. A ring around 4.5, -3.5
        // can then only have come from Alex's location, not from the sender's.
        String other = run("Steve /rtp", "Steve /tntnuke Alex");
        assertEquals(8, count(other, "TNT spawned at"));
        assertPrinted(other, "TNT spawned at world 4.5 65.0 -3.5", "TNT Nuke launched around Alex");
    }

    @Test
    void weatherSetsStormAndThunder() {
        // rain sets the storm without thunder, thunder sets both, and clear turns both off. Each
        // assertion reads only its own command's output.
        assertPrinted(run("join Steve *", "Steve /weather rain"), "world storm = true", "world thundering = false",
                "[Steve] [MoreCommands] The Weather has been set to rain");
        assertPrinted(run("Steve /weather thunder"), "world storm = true", "world thundering = true");
        assertPrinted(run("Steve /weather clear"), "world storm = false", "world thundering = false");
    }

    @Test
    void tpallBringsEveryOtherPlayerToTheSender() {
        // Moving Steve with /rtp gives a destination unlike the shared join point, so the checks
        // below can tell the tpall teleports apart.
        String where = lastTeleport(run("join Steve *", "join Alex", "join Bob", "Steve /rtp"), "Steve");
        String printed = run("Steve /tpall");
        assertPrinted(printed, "Alex teleported to " + where, "Bob teleported to " + where,
                "[Alex] [MoreCommands] You Have been teleported to Steve", "[Steve] [MoreCommands] All Players Have been teleported to you");
        // The sender must not teleport himself.
        assertNotPrinted(printed, "Steve teleported");
    }

    @Test
    void bcAndBoardcastBroadcastTheWordsFromPlayerOrConsole() {
        // Steve holds only seltatec.broadcast. The player line and the console line both reach
        // Bukkit.broadcastMessage, which adds the [Broadcast] mark.
        assertPrinted(run("join Steve seltatec.broadcast", "Steve /bc hello there", "/boardcast from the console"),
                "[Broadcast] [MoreCommands] hello there", "[Broadcast] [MoreCommands] from the console");
    }

    @Test
    void spawnTeleportsToTheSetSpawnAlsoAfterAReload() {
        // With no spawn point set yet, the reply goes to the action bar.
        assertPrinted(run("join Steve *", "Steve /spawn"),
                "[Steve action bar] [MoreCommands]  Sorry, But looks like that there is no spawn point set!");
        String spawn = lastTeleport(run("Steve /rtp"), "Steve");
        // The trailing newline makes the match cover a whole line, so a spawn at 12 cannot be
        // matched inside 123. /rtp moves Steve away before /spawn, so the spawn point has to carry
        // him back.
        assertPrinted(run("Steve /setspawn", "Steve /rtp", "Steve /spawn"),
                "[Steve action bar] [MoreCommands]  The Spawn Point Set!",
                "Steve teleported to " + spawn + "\n", "[Steve action bar] [MoreCommands]  You have been teleported to the Spawn");
        // The spawn point must survive /mc reload: after another /rtp, /spawn still lands on the
        // first place.
        assertEquals(spawn, lastTeleport(run("Steve /mc reload", "Steve /rtp", "Steve /spawn"), "Steve"));
    }

    @Test
    void tpTakesTheSenderOrAPlayerToAnother() {
        String where = lastTeleport(run("join Steve *", "join Alex", "join Bob", "Alex /rtp"), "Alex");
        // A single argument moves the sender to Alex's place. Two arguments move the first named
        // player to the second.
        assertPrinted(run("Steve /tp Alex"), "Steve teleported to " + where,
                "[Steve] [MoreCommands] You Have been teleported to Alex");
        assertPrinted(run("Steve /tp Bob Alex"), "Bob teleported to " + where,
                "[Steve] [MoreCommands] Bob Have been teleported to Alex",
                "[Bob] [MoreCommands] You Have been teleported to Alex");
    }

    @Test
    void rtpLandsTheSenderOrAnotherPlayerOnSafeGround() {
        String printed = run("join Steve *", "join Alex", "Steve /rtp");
        // TeleportUtils draws whole-number X and Z and stands the player one block above the
        // highest block. So the place prints as whole numbers ending in .0, with Y 65 in this test
        // world.
        assertTrue(lastTeleport(printed, "Steve").matches("world -?\\d+\\.0 65\\.0 -?\\d+\\.0"), printed);
        assertPrinted(printed, "[Steve] [MoreCommands] Teleported to Random Location");
        String other = run("Steve /rtp Alex");
        assertTrue(lastTeleport(other, "Alex").matches("world -?\\d+\\.0 65\\.0 -?\\d+\\.0"), other);
        // The two random draws are expected to differ. With X and Z each taken from 10001 values,
        // equal draws are very unlikely.
        assertNotEquals(lastTeleport(printed, "Steve"), lastTeleport(other, "Alex"));
        assertPrinted(other, "[Alex] [MoreCommands] Steve just Random Teleported you");
    }

    @Test
    void killSetsTheTargetsHealthToZero() {
        // /kill works by setting the target's health to 0.0. Both the killer and the victim get a
        // reply.
        assertPrinted(run("join Steve *", "join Alex", "Steve /kill Alex"), "Alex health = 0.0",
                "[Steve] [MoreCommands] You have killed Alex",
                "[Alex] [MoreCommands]Steve have killed you");
    }

    @Test
    void msgSendsAOneWordOrLongerMessage() {
        // A one-word message and a multi-word one must both arrive whole, and in both directions.
        assertPrinted(run("join Steve *", "join Alex", "Steve /msg Alex hi", "Steve /msg Alex how are you"),
                "[Steve] [Mail] From Me To Alex >> hi", "[Alex] [Mail] From Steve To Me >> hi",
                "[Steve] [Mail] From Me To Alex >> how are you", "[Alex] [Mail] From Steve To Me >> how are you");
    }
}
