// Stands in for Bukkit's Player.
package org.bukkit.entity;

import java.util.*;
import net.md_5.bungee.api.ChatMessageType;
import net.md_5.bungee.api.chat.BaseComponent;
import org.bukkit.*;
import org.bukkit.command.CommandSender;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.util.Vector;

public class Player implements CommandSender {
    private final String name;
    private final Set<String> permissions;
    private Location location;
    private Inventory view = new Inventory("Crafting");
    public Player(String name, Location location, Set<String> permissions) { this.name = name; this.location = location; this.permissions = permissions; }
    public String getName() { return name; }
    public UUID getUniqueId() { return UUID.nameUUIDFromBytes(name.getBytes()); }
    public boolean hasPermission(String node) { return permissions.contains(node); }
    public void sendMessage(String message) { print("", message); }
    public Location getLocation() { return location; }
    public Server getWorld() { return Bukkit.getServer(); }
    public void teleport(Location location) { this.location = location; }
    public Inventory getOpenInventory() { return view; }
    public Player spigot() { return this; }
    private void print(String channel, String text) { System.out.println("[" + name + channel + "] " + text); }
    public void sendMessage(ChatMessageType type, BaseComponent... text) { print(" action bar", BaseComponent.toPlainText(text)); }
    public void setVelocity(Vector velocity) { print(" velocity", velocity.getX() + " " + velocity.getY() + " " + velocity.getZ()); }

    public void setHealth(double health) {
        if (health > 0) return;
        System.out.println(name + " died");
        Bukkit.getPluginManager().callEvent(new PlayerDeathEvent(this));
    }

    public void openInventory(Inventory inventory) { view = inventory; System.out.println(name + " opened " + view.getTitle()); }
}
