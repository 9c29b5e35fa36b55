package gui;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Builds the admin menu: a 27-slot chest filled with gray panes, test item in slot 11 and reload
 * item in slot 15.
 */
public class TordaliaGUI {

    public static void OpenGUI(Player p)
    {
        Inventory inventory;
        // The title is what click listeners must match to recognise this menu.
        inventory = Bukkit.createInventory(null, 27, ChatColor.DARK_GRAY + "Antylogout");

        ItemStack Blank = new ItemStack(Material.GRAY_STAINED_GLASS_PANE);
        ItemMeta BlankM = Blank.getItemMeta();

        ItemStack Reload1 = Reload.reload();

        ItemStack Test1 = Test.test();

        Blank.setItemMeta(BlankM);


        // Fills every slot first so the two buttons later overwrite the filler.
        for (int i = 0; i < 27; i++) {
            inventory.setItem(i, Blank);
        }

        inventory.setItem(11, Test1);

        inventory.setItem(15, Reload1);

        p.openInventory(inventory);
    }

}
