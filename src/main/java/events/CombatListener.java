/*
 * Tags players as in combat when one player damages another, then enforces the tag. Quitting while
 * tagged without a bypass permission broadcasts a message and kills the player, commands outside a
 * whitelist are blocked, and death clears the tag. Each handler reads or writes the shared
 * CombatManager expiry map, which CombatTask also reads to count down and clear tags.
 */
package events;

import tordalia.Main;

import java.time.Instant;
import java.util.List;

import manager.CombatManager;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.player.PlayerQuitEvent;

public class CombatListener implements Listener {

    private final CombatManager combatManager;

    /**
     * Registering in the constructor means that creating the object is enough to activate its
     * handlers.
     */
    public CombatListener(Main plugin, CombatManager combatManager) {
        this.combatManager = combatManager;
        plugin.getServer().getPluginManager().registerEvents(this, plugin);
    }


    @EventHandler
    public void onDamage(EntityDamageByEntityEvent event) {
        if (!(event.getEntity() instanceof Player && event.getDamager() instanceof Player)) return;
        Player victim = (Player) event.getEntity();
        Player damager = (Player) event.getDamager();
        if (!event.isCancelled()) {
            // Expiry timestamp in epoch millis; with tordalia.time of 30 a hit at t ms gives t +
            // 30000.
            long combat = Instant.now().plusSeconds(plugin.getConfig().getInt("tordalia.time")).toEpochMilli();
            // Both players get the same expiry, and a new hit replaces any earlier one, so each
            // hit restarts the timer.
            this.combatManager.combat(victim, combat);
            this.combatManager.combat(damager, combat);

        }
    }

    @EventHandler
    public void onQuit(PlayerQuitEvent event) {
        Player player = event.getPlayer();
        if (this.combatManager.hasCombat(player)) {
            // The permission node name is itself read from permissions.yml. Players holding it
            // leave without being killed but still lose their tag.
            if (!player.hasPermission(plugin.getpermsConfig().getString("tordalia.logout"))) {
                Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("tordalia.logout").replace("%player%", player.getName())));
                player.setHealth(0);
                this.combatManager.delete(player);
            } else {
                this.combatManager.delete(player);
            }
        }
    }

    @EventHandler
    public void onDeath(PlayerDeathEvent event) {
        Player player = event.getEntity();
        if (this.combatManager.hasCombat(player)) {
            this.combatManager.delete(player);
        }
    }

    /**
     * Field initializers run before the constructor body, so this reads the instance that
     * Main.onEnable stored before constructing this listener.
     */
    Main plugin = Main.getInstance();

    @EventHandler
    public void onCommand(PlayerCommandPreprocessEvent event) {
        Player player = event.getPlayer();
        if (this.combatManager.hasCombat(player) && (!player.hasPermission(plugin.getpermsConfig().getString("tordalia.cmds")))) {
            // The command is cancelled first and allowed again only on a whitelist match. The
            // match uses the first word, lowercased and with its slash, so "/Spawn home" is
            // checked as "/spawn" and whitelist entries need that form.
            event.setCancelled(true);
            List<String> commands = this.plugin.getConfig().getStringList("commands.whitelist");
            if (commands.contains(event.getMessage().split(" ")[0].toLowerCase())) {
                event.setCancelled(false);
            } else {
                // The message shows the command without its leading slash.
                player.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("commands.message").replace("%command%", event.getMessage().split(" ")[0].replaceFirst("/", ""))));
            }
        }
    }

}
