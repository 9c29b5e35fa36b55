// Stands in for WorldGuard's RegionQuery; a region replaces one of the same id.
package com.sk89q.worldguard.protection.regions;

import java.util.*;
import org.bukkit.Location;

public class RegionQuery {
    private final Map<String, ProtectedRegion> regions = new HashMap<>();
    public void add(ProtectedRegion region) { regions.put(region.getId(), region); }
    public List<ProtectedRegion> getApplicableRegions(Location location) { return regions.values().stream().filter(region -> region.contains(location)).toList(); }
}
