/*
 * Keeps one combat expiry time, in epoch milliseconds, per player UUID in a plain map; each write
 * replaces the old value.
 */
package manager;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import java.util.UUID;

import org.bukkit.entity.Player;

public class CombatManager {

    private final Map<UUID, Long> combats = new HashMap<>();

    public boolean hasCombat(Player player) {
        // True only if an entry exists and its expiry is still in the future. Expired entries stay
        // in the map until delete removes them.
        return this.getCombat(player).map(combat -> combat > System.currentTimeMillis()).orElse(false);
    }

    public Optional<Long> getCombat(Player player) {
        return Optional.ofNullable(this.combats.get(player.getUniqueId()));
    }

    public void combat(Player player, long time) {
        this.combats.put(player.getUniqueId(), time);
    }

    public void delete(Player player) {
        this.combats.remove(player.getUniqueId());
    }
}
