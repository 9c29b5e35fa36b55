// Stands in for Bukkit's ItemMeta.
package org.bukkit.inventory.meta;

import java.util.List;

public class ItemMeta {
    public void setDisplayName(String name) {}
    public void setLore(List<String> lore) {}
}
