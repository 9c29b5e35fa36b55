// Stands in for Bukkit's InventoryClickEvent.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.inventory.Inventory;

public class InventoryClickEvent extends Event {
    private final int rawSlot;
    public InventoryClickEvent(Player whoClicked, int rawSlot) { super(whoClicked); this.rawSlot = rawSlot; }
    public Player getWhoClicked() { return getPlayer(); }
    public Inventory getView() { return getPlayer().getOpenInventory(); }
    public int getRawSlot() { return rawSlot; }
}
