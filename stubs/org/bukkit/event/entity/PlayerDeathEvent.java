// Stands in for Bukkit's PlayerDeathEvent.
package org.bukkit.event.entity;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class PlayerDeathEvent extends Event {
    public PlayerDeathEvent(Player player) { super(player); }
    public Player getEntity() { return getPlayer(); }
}
