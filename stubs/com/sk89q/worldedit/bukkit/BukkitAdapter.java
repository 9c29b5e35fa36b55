// Stands in for WorldEdit's BukkitAdapter; regions here take Bukkit locations.
package com.sk89q.worldedit.bukkit;

import org.bukkit.Location;

public class BukkitAdapter {
    public static Location adapt(Location location) { return location; }
}
