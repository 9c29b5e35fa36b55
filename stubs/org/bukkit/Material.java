// Stands in for Bukkit's Material.
package org.bukkit;

public enum Material {
    GRASS_BLOCK, ENDER_EYE, GRAY_STAINED_GLASS_PANE
}
