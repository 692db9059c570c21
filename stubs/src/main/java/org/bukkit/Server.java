// Stand-in for the Paper server API: only what SeltaTec calls.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;
import java.util.stream.Collectors;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;

/**
 * The server, with one plug-in and one flat world, driven by lines typed into its console. It
 * prints what the plug-in does, a line each.
 */
public class Server {
    private final File pluginsFolder;
    private final PrintStream out;
    private final Logger logger = Logger.getAnonymousLogger();
    private final World world = new World("world");
    private final List<Player> players = new ArrayList<>();
    private final Set<String> joinedBefore = new HashSet<>();
    private final BanList nameBans = new BanList();
    private final PluginManager pluginManager = new PluginManager();
    private final BukkitScheduler scheduler = new BukkitScheduler();
    private final CommandSender console = new CommandSender() {
        @Override
        public String getName() {
            return "CONSOLE";
        }

        @Override
        public void sendMessage(String message) {
            print(message);
        }

        @Override
        public boolean hasPermission(String permission) {
            return true;
        }
    };
    private JavaPlugin plugin;

    public Server(File pluginsFolder, PrintStream out) {
        this.pluginsFolder = pluginsFolder;
        this.out = out;
        logger.setUseParentHandlers(false);
        logger.addHandler(new Handler() {
            @Override
            public void publish(LogRecord record) {
                print("[" + record.getLevel() + "] " + record.getMessage() + (record.getThrown() == null ? "" : " " + record.getThrown()));
            }

            @Override
            public void flush() {
            }

            @Override
            public void close() {
            }
        });
        Bukkit.setServer(this);
    }

    /** java -jar this.jar PLUGIN.jar: loads the plug-in, then reads console lines from standard input. */
    public static void main(String[] args) throws Exception {
        Server server = new Server(new File("plugins"), new PrintStream(System.out, true, StandardCharsets.UTF_8));
        server.start(new URLClassLoader(new URL[] {new File(args[0]).toURI().toURL()}, Server.class.getClassLoader()));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            server.console(line);
        }
    }

    /** Loads the plug-in as from the plugins folder: plugin.yml, its main class, its data folder, onEnable; then one tick. */
    public void start(ClassLoader loader) throws ReflectiveOperationException {
        PluginDescriptionFile description = new PluginDescriptionFile(loader.getResourceAsStream("plugin.yml"));
        plugin = (JavaPlugin) loader.loadClass(description.getMain()).getDeclaredConstructor().newInstance();
        plugin.init(this, description, new File(pluginsFolder, description.getName()));
        pluginManager.enablePlugin(plugin);
        scheduler.tick(1);
    }

    /** One console line: join NAME [PERMISSION ...], tick N, /COMMAND ARGS... or NAME /COMMAND ARGS... */
    public void console(String line) {
        String[] words = line.trim().split("\\s+");
        try {
            if (words.length > 1 && words[0].equals("join")) {
                join(words[1], Arrays.copyOfRange(words, 2, words.length));
            } else if (words.length == 2 && words[0].equals("tick")) {
                scheduler.tick(Long.parseLong(words[1]));
            } else if (words[0].startsWith("/")) {
                dispatch(console, words, 0);
            } else if (words.length > 1 && words[1].startsWith("/")) {
                Player player = getPlayerExact(words[0]);
                if (player == null) {
                    print(words[0] + " is not online");
                } else {
                    dispatch(player, words, 1);
                }
            } else if (!line.isBlank()) {
                print("Type join NAME [PERMISSION ...], tick N, /COMMAND ARGS... or NAME /COMMAND ARGS...");
            }
        } catch (RuntimeException e) {
            logger.log(Level.SEVERE, "Could not run \"" + line + "\"", e);
        }
    }

    private void join(String name, String... permissions) {
        BanEntry ban = nameBans.getBanEntry(name);
        if (ban != null) {
            print(name + " may not join: You are banned from this server. Reason: " + ban.getReason());
            return;
        }
        Player online = getPlayerExact(name);
        if (online != null) {
            kick(online, "You logged in from another location");
        }
        Set<String> held = Arrays.stream(permissions).map(String::toLowerCase).collect(Collectors.toSet());
        Player player = new Player(name, held, !joinedBefore.add(name.toLowerCase()), world.getSpawnLocation());
        players.add(player);
        PlayerJoinEvent event = new PlayerJoinEvent(player, ChatColor.YELLOW + name + " joined the game");
        pluginManager.callEvent(event);
        if (event.getJoinMessage() != null) {
            print(event.getJoinMessage());
        }
    }

    /** Runs words[first] (a slash and the command's name) with the words after it as arguments. */
    private void dispatch(CommandSender sender, String[] words, int first) {
        String label = words[first].substring(1).toLowerCase();
        Command command = plugin.getCommand(label);
        if (command == null) {
            sender.sendMessage("Unknown command. Type \"/help\" for help.");
        } else if (!command.getExecutor().onCommand(sender, command, label, Arrays.copyOfRange(words, first + 1, words.length))) {
            // Unlike Bukkit, this stub checks no permission that plugin.yml declares for the
            // command before the executor runs. It also runs only the executor set on the command,
            // while Bukkit falls back to the owning plug-in when none is set.
            sender.sendMessage(command.getUsage().replace("<command>", label));
        }
    }

    public void print(String line) {
        out.println(line);
    }

    public void kick(Player player, String reason) {
        // This stub only drops the player from the list and prints the reason; Paper also fires
        // PlayerKickEvent and a quit event for the player.
        players.remove(player);
        print(player.getName() + " was kicked: " + reason);
    }

    public Logger getLogger() {
        return logger;
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public BukkitScheduler getScheduler() {
        return scheduler;
    }

    public World getWorld(String name) {
        return world.getName().equals(name) ? world : null;
    }

    public BanList getBanList(BanList.Type type) {
        // Every type gets the same list of name bans in this stub, while Bukkit keeps a separate
        // ban list for each BanList.Type, such as names and IP addresses.
        return nameBans;
    }

    public List<Player> getOnlinePlayers() {
        return List.copyOf(players);
    }

    /** The online player of exactly this name, in any case, or null. */
    public Player getPlayerExact(String name) {
        return players.stream().filter(player -> player.getName().equalsIgnoreCase(name)).findFirst().orElse(null);
    }
}
