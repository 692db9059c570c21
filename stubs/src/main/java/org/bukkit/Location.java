// Stand-in for the Paper server API: only what SeltaTec calls.
package org.bukkit;

import java.util.LinkedHashMap;
import java.util.Map;

public class Location {
    private final World world;
    private final double x;
    private final double y;
    private final double z;

    public Location(World world, double x, double y, double z) {
        this.world = world;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public World getWorld() {
        return world;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    public double getZ() {
        return z;
    }

    /** The world's name and the coordinates, as a configuration stores them. */
    public Map<String, Object> serialize() {
        // Bukkit's Location also stores yaw and pitch here, but this stub writes only the world's
        // name and x, y, z.
        Map<String, Object> values = new LinkedHashMap<>();
        values.put("world", world.getName());
        values.put("x", x);
        values.put("y", y);
        values.put("z", z);
        return values;
    }

    public static Location deserialize(Map<String, Object> values) {
        return new Location(Bukkit.getServer().getWorld((String) values.get("world")),
                ((Number) values.get("x")).doubleValue(), ((Number) values.get("y")).doubleValue(),
                ((Number) values.get("z")).doubleValue());
    }

    @Override
    public String toString() {
        return world.getName() + " " + x + " " + y + " " + z;
    }
}
