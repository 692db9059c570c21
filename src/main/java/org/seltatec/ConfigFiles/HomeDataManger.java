/*
 * Stores one home location per player in playershome.yml in the plugin data folder and mirrors it
 * in an in-memory map keyed by player UUID. Saving writes to both the file and the map, but
 * lookups read only the map, so loadHomeData must run after construction before homes stored on
 * disk can be found.
 */
package org.seltatec.ConfigFiles;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;
import org.seltatec.listeners.HomeData;

public class HomeDataManger {
    private FileConfiguration config;
    private File configFile;
    private Map<UUID, HomeData> homeDataMap;

    public HomeDataManger(JavaPlugin plugin) {
        configFile = new File(plugin.getDataFolder(), "playershome.yml");
        config = YamlConfiguration.loadConfiguration(configFile);
        homeDataMap = new HashMap<>();
    }

    public void saveHomeData(UUID playerId, Location homeLocation) {
        String key = playerId.toString();
        // Each home lives under "homes.<uuid>" as a serialized Location, so saving again
        // overwrites that player's previous home.
        config.set("homes." + key, homeLocation.serialize());
        saveConfig();
        homeDataMap.put(playerId, new HomeData(key, homeLocation));
    }

    public Location getHomeLocation(UUID playerId) {
        if (homeDataMap.containsKey(playerId)) {
            HomeData homeData = homeDataMap.get(playerId);
            return homeData.getHomeLocation();
        }
        // Null also covers homes that exist on disk but have not been loaded into the map.
        return null;
    }

    private void saveConfig() {
        try {
            config.save(configFile);
        } catch (IOException e) {
            // A failed write is only printed, and the map is still updated afterwards, so the home
            // works until restart but is absent from the file.
            e.printStackTrace();
        }
    }

    public void loadHomeData() {
        ConfigurationSection homesSection = config.getConfigurationSection("homes");
        if (homesSection != null) {
            for (String key : homesSection.getKeys(false)) {
                // A key that is not a valid UUID makes fromString throw, which stops the loop and
                // skips any remaining homes.
                UUID playerId = UUID.fromString(key);
                ConfigurationSection homeSection = homesSection.getConfigurationSection(key);
                // getValues(true) flattens the section into the key-value map that
                // Location.deserialize reads back.
                Location homeLocation = Location.deserialize(homeSection.getValues(true));
                homeDataMap.put(playerId, new HomeData(key, homeLocation));
            }
        }
    }
}
