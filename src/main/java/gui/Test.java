/*
 * Builds the test item for the menu: a grass block with a name that shows no text and one lore
 * line, made fresh on each call.
 */
package gui;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Test {

    public static ItemStack test() {
        ItemStack test = new ItemStack(Material.GRASS_BLOCK);
        ItemMeta testM = test.getItemMeta();

        testM.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&0"));

        List<String> lore = new ArrayList<>();
        lore.add(ChatColor.translateAlternateColorCodes('&', "&2&l➥ &7Click to test the &fantilogout"));
        testM.setLore(lore);

        test.setItemMeta(testM);
        return test;
    }
}
