// Stands in for WorldGuard's ProtectedRegion, a box between two corners.
package com.sk89q.worldguard.protection.regions;

import org.bukkit.Location;
import org.bukkit.util.Vector;

public class ProtectedRegion {
    private final String id;
    private final double[] corners;
    public ProtectedRegion(String id, double... corners) { this.id = id; this.corners = corners; }
    public String getId() { return id; }

    boolean contains(Location location) {
        Vector at = location.toVector();
        double[] point = {at.getX(), at.getY(), at.getZ()};
        for (int i = 0; i < 3; i++) if ((point[i] - corners[i]) * (point[i] - corners[i + 3]) > 0) return false;
        return true;
    }
}
