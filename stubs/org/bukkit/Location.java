// Stands in for Bukkit's Location.
package org.bukkit;

import org.bukkit.util.Vector;

public class Location {
    private double x, y, z;
    public Location(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
    public Location subtract(Location other) { x -= other.x; y -= other.y; z -= other.z; return this; }
    public double distance(Location other) { return Math.hypot(Math.hypot(x - other.x, y - other.y), z - other.z); }
    public Vector toVector() { return new Vector(x, y, z); }
}
