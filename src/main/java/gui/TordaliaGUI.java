/*
 * Opens a three-row menu titled Antylogout, filled with gray panes, with the test item at slot 11
 * and the reload item at slot 15, both in the middle row.
 */
package gui;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class TordaliaGUI {

    public static void OpenGUI(Player p)
    {
        Inventory inventory = Bukkit.createInventory(null, 27, ChatColor.DARK_GRAY + "Antylogout");

        ItemStack Blank = new ItemStack(Material.GRAY_STAINED_GLASS_PANE);

        for (int i = 0; i < 27; i++) {
            inventory.setItem(i, Blank);
        }

        inventory.setItem(11, Test.test());

        inventory.setItem(15, Reload.reload());

        p.openInventory(inventory);
    }

}
