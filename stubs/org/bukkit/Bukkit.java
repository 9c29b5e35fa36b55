// Stands in for Bukkit's static API.
package org.bukkit;

import java.util.Collection;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

public class Bukkit {
    static Server server;
    public static Server getServer() { return server; }
    public static Server getPluginManager() { return server; }
    public static Server getScheduler() { return server; }
    public static Collection<Player> getOnlinePlayers() { return server.players.values(); }
    public static void broadcastMessage(String message) { System.out.println("[broadcast] " + message); }
    public static Inventory createInventory(Object holder, int size, String title) { return new Inventory(title); }
}
