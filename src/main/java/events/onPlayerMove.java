/*
 * While a tagged player stands in the WorldGuard region whose id is set at knock.region, each move
 * event sets a velocity derived from the player's offset to the world spawn. The CombatManager it
 * checks is the one shared with the combat listener and the task.
 */
package events;

import tordalia.Main;

import com.sk89q.worldedit.bukkit.BukkitAdapter;
import com.sk89q.worldguard.WorldGuard;
import com.sk89q.worldguard.protection.regions.ProtectedRegion;
import com.sk89q.worldguard.protection.regions.RegionContainer;
import com.sk89q.worldguard.protection.regions.RegionQuery;

import manager.CombatManager;

import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.util.Vector;

public class onPlayerMove implements Listener {

    private final CombatManager combatManager;

    public onPlayerMove(Main plugin, CombatManager combatManager) {
        this.combatManager = combatManager;
        plugin.getServer().getPluginManager().registerEvents(this, plugin);
    }

    Main plugin = Main.getInstance();

    @EventHandler
    public void onMove(PlayerMoveEvent event)
    {
        Player player = event.getPlayer();
        RegionContainer rg = WorldGuard.getInstance().getPlatform().getRegionContainer();
        RegionQuery query = rg.createQuery();
        if (combatManager.hasCombat(player)) {
            for (ProtectedRegion protectedRegion : query.getApplicableRegions(BukkitAdapter.adapt(player.getLocation()))) {
                if (protectedRegion.getId().equals(plugin.getConfig().getString("knock.region"))) {
                    // Knock players in combat back, away from the world spawn, while inside the configured region
                    Location location = player.getWorld().getSpawnLocation().subtract(player.getLocation());
                    // No push is computed from a zero distance, which the scale below divides by.
                    double d = player.getLocation().distance(player.getWorld().getSpawnLocation());
                    if (d == 0) continue;
                    // In total, the offset to spawn plus five up is scaled by -5.625/d. A player
                    // 10 blocks east of spawn at equal height gets (-10,5,0)·0.225 =
                    // (-2.25,1.125,0), then ×-2.5 = (5.625,-2.8125,0).
                    Vector vector = location.toVector().add(new Vector(0, 5, 0)).multiply(2.25 / d);
                    player.setVelocity(vector.multiply(-2.5));
                }
            }
        }
    }

}
