package events;

import tordalia.ChatUtil;
import tordalia.Main;

import java.time.Instant;

import manager.CombatManager;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

public class InventoryClickListener implements Listener {

    private final CombatManager combatManager;

    public InventoryClickListener(Main plugin, CombatManager combatManager) {
        this.combatManager = combatManager;
        plugin.getServer().getPluginManager().registerEvents(this, plugin);
    }

    Main plugin = Main.getInstance();

    @EventHandler
    public void onClick(InventoryClickEvent event) {
        if (!event.getView().getTitle().equals(ChatColor.DARK_GRAY + "Antylogout")) return;
        event.setCancelled(true);
        Player player = (Player) event.getWhoClicked();
        if (event.getRawSlot() == 11) {
            this.combatManager.combat(player, Instant.now().plusSeconds(plugin.getConfig().getInt("tordalia.time")).toEpochMilli());
        } else if (event.getRawSlot() == 15) {
            plugin.reloadConfig();
            player.sendMessage(ChatUtil.fixColor("&aConfig reloaded!"));
        }
    }
}
