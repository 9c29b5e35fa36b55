// Stands in for WorldGuard's RegionContainer, here its own query.
package com.sk89q.worldguard.protection.regions;

public class RegionContainer extends RegionQuery {
    public RegionQuery createQuery() { return this; }
}
