// Stand-in for the Paper server API: only what SeltaTec calls.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Location;
import org.bukkit.configuration.ConfigurationSection;
import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

/** A configuration saved as YAML; a Location is saved as its world's name and coordinates. */
public class FileConfiguration extends ConfigurationSection {
    private final Options options = new Options();

    public FileConfiguration() {
        super(new LinkedHashMap<>());
    }

    public void addDefault(String path, Object value) {
        if (defaults == null) {
            defaults = new FileConfiguration();
        }
        defaults.set(path, value);
    }

    public void setDefaults(FileConfiguration defaults) {
        this.defaults = defaults;
    }

    public Options options() {
        return options;
    }

    /** Writes the values, and with copyDefaults also the defaults that have no value. */
    public void save(File file) throws IOException {
        ConfigurationSection saved = new ConfigurationSection(new LinkedHashMap<>());
        for (ConfigurationSection from : options.copyDefaults && defaults != null ? List.of(defaults, this) : List.of(this)) {
            from.getValues(true).forEach((path, value) -> {
                if (!(value instanceof Map)) {
                    saved.set(path, value instanceof Location location ? location.serialize() : value);
                }
            });
        }
        DumperOptions dumper = new DumperOptions();
        dumper.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
        // Bukkit creates any missing parent folders before writing, but this stub writes only into
        // a folder that already exists.
        Files.writeString(file.toPath(), new Yaml(dumper).dump(saved.getValues(false)), StandardCharsets.UTF_8);
    }

    public static class Options {
        private boolean copyDefaults;

        public boolean copyDefaults() {
            return copyDefaults;
        }

        public Options copyDefaults(boolean copyDefaults) {
            this.copyDefaults = copyDefaults;
            return this;
        }
    }
}
