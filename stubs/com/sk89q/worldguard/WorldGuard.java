// Stands in for WorldGuard, here its own platform and region container.
package com.sk89q.worldguard;

import com.sk89q.worldguard.protection.regions.RegionContainer;

public class WorldGuard extends RegionContainer {
    private static final WorldGuard INSTANCE = new WorldGuard();
    public static WorldGuard getInstance() { return INSTANCE; }
    public WorldGuard getPlatform() { return this; }
    public RegionContainer getRegionContainer() { return this; }
}
