// Stands in for Bukkit's EntityDamageByEntityEvent.
package org.bukkit.event.entity;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class EntityDamageByEntityEvent extends Event {
    private final Object damager;
    public EntityDamageByEntityEvent(Object damager, Player entity) { super(entity); this.damager = damager; }
    public Object getDamager() { return damager; }
    public Player getEntity() { return getPlayer(); }
}
