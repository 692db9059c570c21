/*
 * Starts the plugin. onEnable schedules an hourly update check, logs a banner, binds each command
 * name from the plugin description to its executor, and registers the join listener. It then
 * prepares the main config and the spawn data store. Most executors receive the plugin and read
 * their messages from its config when a command runs, while the rules and info executors receive
 * the config object itself. The update check runs on a scheduler thread and compares the
 * description version with the first line of a remote text file; when they differ, it messages
 * online players holding the update-notifier permission.
 */
package org.seltatec;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.Objects;
import java.util.logging.Level;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;
import org.seltatec.ConfigFiles.SpawnData;
import org.seltatec.commands.BanCommand;
import org.seltatec.commands.GiveCommand;
import org.seltatec.commands.InfoCommand;
import org.seltatec.commands.KickCommand;
import org.seltatec.commands.RulesCommand;
import org.seltatec.commands.SpawnMobCommand;
import org.seltatec.commands.UnbanCommand;
import org.seltatec.commands.bc;
import org.seltatec.commands.boardcast;
import org.seltatec.commands.gamemode;
import org.seltatec.commands.gma;
import org.seltatec.commands.gmc;
import org.seltatec.commands.gms;
import org.seltatec.commands.gmsp;
import org.seltatec.commands.invulnerablemode;
import org.seltatec.commands.kill;
import org.seltatec.commands.maintenance;
import org.seltatec.commands.mc;
import org.seltatec.commands.msg;
import org.seltatec.commands.rtp;
import org.seltatec.commands.setspawn;
import org.seltatec.commands.spawn;
import org.seltatec.commands.tntnuke;
import org.seltatec.commands.tp;
import org.seltatec.commands.tpall;
import org.seltatec.commands.vanish;
import org.seltatec.commands.weather;
import org.seltatec.listeners.JoinListener;
import org.seltatec.rtp.TeleportUtils;

public final class SeltaTec extends JavaPlugin {
    /**
     * Sent as it is to each notified player; the section-sign codes set its colour and bold style.
     */
    private static final String UPDATE_MESSAGE = "§a§lSeltaTec Plugin is Outdated!, Please download the latest version of the player here §fhttps://www.spigotmc.org/resources/seltatec-100-configurable.109434/";
    /**
     * Only the first line of the text at this address is read, and it is compared with the
     * plugin's own version string.
     */
    private static final String LATEST_VERSION_URL = "https://plugin-updates.example/seltatec_latest_version.txt";

    @Override
    public void onEnable() {
        // 72000 ticks is one hour at 20 ticks per second. A delay of 0 runs the first check right
        // away. The check runs off the server thread, so a slow update address does not hold up
        // the server.
        getServer().getScheduler().runTaskTimerAsynchronously(this, this::checkForUpdate, 0, 72000);
        Bukkit.getLogger().info("------------------------------------");
        Bukkit.getLogger().info("SeltaTec Plugin has Been Started");
        // This version comes from the config key "version", not from the plugin description that
        // checkForUpdate compares against, so the two can show different values.
        Bukkit.getLogger().info("Version " + this.getConfig().getString("version") + "-  By PluginAuthor");
        Bukkit.getLogger().info("------------------------------------");

        // getCommand returns null for a name the plugin description does not declare, and
        // requireNonNull turns that into an exception. That stops onEnable at that point, before
        // the listener and configs below are set up.
        Objects.requireNonNull(getCommand("InvulnerableMode")).setExecutor(new invulnerablemode(this));
        Objects.requireNonNull(getCommand("Mc")).setExecutor(new mc(this));
        Objects.requireNonNull(getCommand("give")).setExecutor(new GiveCommand(this));
        Objects.requireNonNull(getCommand("spawnmob")).setExecutor(new SpawnMobCommand(this));
        Objects.requireNonNull(getCommand("tntnuke")).setExecutor(new tntnuke(this));
        Objects.requireNonNull(getCommand("maintenance")).setExecutor(new maintenance(this));
        Objects.requireNonNull(getCommand("gmc")).setExecutor(new gmc(this));
        Objects.requireNonNull(getCommand("bc")).setExecutor(new bc(this));
        Objects.requireNonNull(getCommand("boardcast")).setExecutor(new boardcast(this));
        Objects.requireNonNull(getCommand("gamemode")).setExecutor(new gamemode(this));
        Objects.requireNonNull(getCommand("msg")).setExecutor(new msg(this));
        Objects.requireNonNull(getCommand("gms")).setExecutor(new gms(this));
        Objects.requireNonNull(getCommand("setspawn")).setExecutor(new setspawn(this));
        Objects.requireNonNull(getCommand("tp")).setExecutor(new tp(this));
        Objects.requireNonNull(getCommand("spawn")).setExecutor(new spawn(this));
        Objects.requireNonNull(getCommand("kill")).setExecutor(new kill(this));
        Objects.requireNonNull(getCommand("vanish")).setExecutor(new vanish(this));
        Objects.requireNonNull(getCommand("rtp")).setExecutor(new rtp(this));
        Objects.requireNonNull(getCommand("tpall")).setExecutor(new tpall(this));
        Objects.requireNonNull(getCommand("gmsp")).setExecutor(new gmsp(this));
        Objects.requireNonNull(getCommand("gma")).setExecutor(new gma(this));

        // These four lines call setExecutor directly, so an undeclared name here also ends in a
        // NullPointerException.
        getCommand("ban").setExecutor(new BanCommand(this));
        getCommand("weather").setExecutor(new weather(this));
        getCommand("kick").setExecutor(new KickCommand(this));
        getCommand("unban").setExecutor(new UnbanCommand(this));

        // Commands
        FileConfiguration config = getConfig();
        // Rules and info get this configuration object at startup and read their lists from it on
        // every command.
        RulesCommand rulesCommand = new RulesCommand(config);
        getCommand("rules").setExecutor(rulesCommand);

        InfoCommand infoCommand = new InfoCommand(config);
        getCommand("info").setExecutor(infoCommand);

        getServer().getPluginManager().registerEvents(new JoinListener(this), this);

        // Configs
        this.getConfig().options().copyDefaults();
        // saveDefaultConfig writes the bundled config.yml only when the data folder has none, so
        // an existing file keeps its edited values.
        saveDefaultConfig();
        // Must run before SpawnData.get and SpawnData.save below, which rely on the file and
        // configuration it sets up.
        SpawnData.setup();
        // addDefault gives each key a fallback that getString returns whenever the loaded file
        // lacks that key, so commands still get a message text.
        this.getConfig().addDefault("no-permission", " §cYou don't have permission to run this command");
        this.getConfig().addDefault("invinciblemode-on", " §6InvulnerableMode Has Been §aEnabled");
        this.getConfig().addDefault("invinciblemode-off", " §6InvulnerableMode Has Been §cDisabled");
        this.getConfig().addDefault("gmc-self", " §6Your Gamemode has been changed to §aCreative Mode");
        this.getConfig().addDefault("gmc-others", " §6Your Gamemode has been changed to §aCreative Mode §6By an §cAdmin");
        this.getConfig().addDefault("gms-self", " §6Your Gamemode has been changed to §aSurvival Mode");
        this.getConfig().addDefault("gms-others", " §6Your Gamemode has been changed to §aSurvival Mode §6By an §cAdmin");
        this.getConfig().addDefault("spawn-set", " §6The Spawn Point Set!");
        this.getConfig().addDefault("no-spawnpoint", " §cSorry, But looks like that there is no spawn point set!");
        this.getConfig().addDefault("spawn-teleported", " §6You have been teleported to the Spawn");
        this.getConfig().addDefault("teleportbow-give", " §6You have been Given a §fTeleport Bow");
        this.getConfig().addDefault("version", " 1.1");
        this.getConfig().addDefault("prefix", "§7[§bMoreCommands§7]");
        this.getConfig().addDefault("vanish-off", "§6Vanish has been §cDisabled");
        this.getConfig().addDefault("vanish-on", "§6Vanish has been §aEnabled");
        this.getConfig().addDefault("Join-Message", "§aHas Joined the Server");
        this.getConfig().addDefault("First-Join-Message", "§bHas Joined The Server For the First Time!");
        this.getConfig().addDefault("Leave-Message", "§cHas Left The Server");
        // With copyDefaults on, save writes any defaults of the spawn data configuration together
        // with its own values.
        SpawnData.get().options().copyDefaults(true);
        SpawnData.save();

        new TeleportUtils(this);
    }

    private void checkForUpdate() {
        PluginDescriptionFile description = this.getDescription();
        String currentVersion = description.getVersion();

        // try-with-resources closes the reader and the network stream even when reading fails.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(new URL(LATEST_VERSION_URL).openStream()))) {
            String latestVersion = reader.readLine();
            if (latestVersion != null && !latestVersion.equals(currentVersion)) {
                sendUpdateMessage();
            }
        } catch (IOException e) {
            // A failed fetch is only logged; the repeating task stays scheduled and tries again an
            // hour later.
            getLogger().log(Level.WARNING, "Failed to check for plugin update.", e);
        }
    }

    private void sendUpdateMessage() {
        for (Player player : Bukkit.getOnlinePlayers()) {
            if (player.hasPermission("mc.update.adminsnotifier")) {
                player.sendMessage(UPDATE_MESSAGE);
            }
        }
    }

}
