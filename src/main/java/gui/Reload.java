/*
 * Builds the config-reload item for the menu: an ender eye whose name is only a black color code,
 * so it shows no text, with a single lore line.
 */
package gui;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Reload {

    public static ItemStack reload() {
        ItemStack reload = new ItemStack(Material.ENDER_EYE);
        ItemMeta reloadM = reload.getItemMeta();

        reloadM.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&0"));

        List<String> lore = new ArrayList<>();
        lore.add(ChatColor.translateAlternateColorCodes('&', "&2&l➥ &7Click here to reload &fconfig.yml"));
        reloadM.setLore(lore);

        reload.setItemMeta(reloadM);
        return reload;
    }


}
