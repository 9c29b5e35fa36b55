/*
 * Once a second, shows each online tagged player the seconds left on their tag in the action bar.
 * On the first run after expiry it shows the end message and removes the entry, so that message
 * appears once.
 */
package task;

import tordalia.Main;

import java.util.concurrent.TimeUnit;

import manager.CombatManager;

import net.md_5.bungee.api.ChatMessageType;
import net.md_5.bungee.api.chat.TextComponent;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class CombatTask implements Runnable {

    private final CombatManager combatManager;

    /**
     * Config reads use this Main instance, while the constructor parameter only schedules the
     * task.
     */
    Main plugin = Main.getInstance();

    public CombatTask(JavaPlugin plugin, CombatManager combatManager) {
        // Runs every 20 ticks, roughly once a second, on the main thread, where the listeners write
        // the map.
        plugin.getServer().getScheduler().runTaskTimer(plugin, this, 20, 20);
        // The first run comes 20 ticks after scheduling, on the same thread, so this assignment is
        // in place before run reads it.
        this.combatManager = combatManager;
    }

    @Override
    public void run() {
        long now = System.currentTimeMillis();
        Bukkit.getOnlinePlayers().forEach(player -> {
            this.combatManager.getCombat(player).ifPresent(combat -> {
                if (combat > now) {
                    String message = plugin.getConfig().getString("tordalia.start");
                    // The value is truncated toward zero: 29,999 ms left shows 29, and under 1000
                    // ms shows 0.
                    int time = (int) TimeUnit.MILLISECONDS.toSeconds(combat - now);
                    player.spigot().sendMessage(ChatMessageType.ACTION_BAR,
                            new TextComponent(ChatColor.translateAlternateColorCodes('&', message.replace("%time%", String.valueOf(time)))));
                } else {
                    player.spigot().sendMessage(ChatMessageType.ACTION_BAR,
                            new TextComponent(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("tordalia.end"))));
                    this.combatManager.delete(player);
                }
            });
        });
    }
}
