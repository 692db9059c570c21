// Stand-in for the Paper server API: only what SeltaTec calls.
package org.bukkit.configuration;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.bukkit.Location;

/**
 * Values under dotted paths ("homes.uuid.x"), kept in nested maps. A path with no value reads the
 * defaults, where there are any.
 */
public class ConfigurationSection {
    protected final Map<String, Object> map;
    protected ConfigurationSection defaults;

    public ConfigurationSection(Map<String, Object> map) {
        this.map = map;
    }

    public Object get(String path) {
        Object value = map;
        for (String key : path.split("\\.")) {
            value = value instanceof Map<?, ?> section ? section.get(key) : null;
        }
        return value == null && defaults != null ? defaults.get(path) : value;
    }

    @SuppressWarnings("unchecked")
    public void set(String path, Object value) {
        String[] keys = path.split("\\.");
        Map<String, Object> section = map;
        for (int i = 0; i < keys.length - 1; i++) {
            section = (Map<String, Object>) section.computeIfAbsent(keys[i], key -> new LinkedHashMap<>());
        }
        String last = keys[keys.length - 1];
        if (value == null) {
            section.remove(last);
        } else {
            section.put(last, value);
        }
    }

    public boolean contains(String path) {
        return get(path) != null;
    }

    public String getString(String path) {
        Object value = get(path);
        return value == null ? null : value.toString();
    }

    public boolean getBoolean(String path) {
        return get(path) instanceof Boolean value && value;
    }

    public List<String> getStringList(String path) {
        List<String> strings = new ArrayList<>();
        if (get(path) instanceof List<?> list) {
            // Every item becomes a string here, null and maps included, while Bukkit keeps only
            // strings and boxed primitives and skips the rest.
            list.forEach(item -> strings.add(String.valueOf(item)));
        }
        return strings;
    }

    @SuppressWarnings("unchecked")
    public Location getLocation(String path) {
        Object value = get(path);
        if (value instanceof Map<?, ?> saved) {
            return Location.deserialize((Map<String, Object>) saved);
        }
        return value instanceof Location location ? location : null;
    }

    @SuppressWarnings("unchecked")
    public ConfigurationSection getConfigurationSection(String path) {
        // The section made here carries no defaults, while Bukkit's sections still read the
        // defaults under the same path.
        return get(path) instanceof Map<?, ?> section ? new ConfigurationSection((Map<String, Object>) section) : null;
    }

    /** The values of this section; deep adds those of the sections within, under dotted paths. */
    @SuppressWarnings("unchecked")
    public Map<String, Object> getValues(boolean deep) {
        Map<String, Object> values = new LinkedHashMap<>();
        map.forEach((key, value) -> {
            values.put(key, value);
            if (deep && value instanceof Map<?, ?> section) {
                new ConfigurationSection((Map<String, Object>) section).getValues(true)
                        .forEach((path, inner) -> values.put(key + "." + path, inner));
            }
        });
        return values;
    }

    public Set<String> getKeys(boolean deep) {
        return getValues(deep).keySet();
    }
}
