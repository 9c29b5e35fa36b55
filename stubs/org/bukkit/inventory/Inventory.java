// Stands in for Bukkit's Inventory and InventoryView.
package org.bukkit.inventory;

public class Inventory {
    private final String title;
    public Inventory(String title) { this.title = title; }
    public String getTitle() { return title; }
    public void setItem(int slot, ItemStack item) {}
}
