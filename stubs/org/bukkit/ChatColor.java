// Stands in for Bukkit's ChatColor.
package org.bukkit;

public enum ChatColor {
    DARK_GRAY;
    public String toString() { return "§8"; }
    public static String translateAlternateColorCodes(char alt, String text) { return text.replaceAll(alt + "(?=[0-9a-fk-or])", "§"); }
}
