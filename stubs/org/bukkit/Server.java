// Stands in for a Minecraft server, its plug-in manager, scheduler and world: loads plugin.yml's plug-in, reads console lines.
package org.bukkit;

import com.sk89q.worldguard.WorldGuard;
import com.sk89q.worldguard.bukkit.WorldGuardPlugin;
import com.sk89q.worldguard.protection.regions.ProtectedRegion;
import java.io.*;
import java.lang.reflect.Method;
import java.util.*;
import java.util.concurrent.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
    private final Map<String, JavaPlugin> plugins = new LinkedHashMap<>();
    private final Map<Method, Listener> handlers = new LinkedHashMap<>();
    private final Map<Runnable, long[]> timers = new LinkedHashMap<>();
    private final Map<String, Set<String>> permissions = new HashMap<>();
    final Map<String, Player> players = new LinkedHashMap<>();
    public Server getPluginManager() { return this; }
    public Server getScheduler() { return this; }
    public Location getSpawnLocation() { return new Location(0, 64, 0); }
    public JavaPlugin getPlugin(String name) { return plugins.get(name); }
    public void enablePlugin(JavaPlugin plugin) { plugins.put(plugin.getName(), plugin); plugin.onEnable(); }
    public void disablePlugin(JavaPlugin plugin) { if (plugins.remove(plugin.getName()) != null) plugin.onDisable(); }
    public void runTaskTimer(JavaPlugin plugin, Runnable task, long delay, long period) { timers.put(task, new long[] {delay, period}); }
    public void runTaskAsynchronously(JavaPlugin plugin, Runnable task) { new Thread(task).start(); }

    public void registerEvents(Listener listener, JavaPlugin plugin) {
        for (Method method : listener.getClass().getMethods()) if (method.isAnnotationPresent(EventHandler.class)) handlers.put(method, listener);
    }

    public void callEvent(Event event) {
        handlers.forEach((method, listener) -> {
            try {
                if (method.getParameterTypes()[0].isInstance(event)) method.invoke(listener, event);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e.getCause());
            }
        });
    }

    public Server(boolean worldGuard) throws ReflectiveOperationException {
        Bukkit.server = this;
        if (worldGuard) enablePlugin(new WorldGuardPlugin().init(Map.of("name", "WorldGuard")));
        Map<String, Object> yaml = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
        enablePlugin(((JavaPlugin) Class.forName((String) yaml.get("main")).getConstructor().newInstance()).init(yaml));
    }

    public static void main(String[] args) throws ReflectiveOperationException {
        Server server = new Server(true);
        ScheduledExecutorService thread = Executors.newSingleThreadScheduledExecutor();
        thread.scheduleAtFixedRate(() -> server.run("tick"), 50, 50, TimeUnit.MILLISECONDS);
        new BufferedReader(new InputStreamReader(System.in)).lines().forEach(line -> thread.execute(() -> server.run(line.trim())));
        thread.execute(() -> server.run("stop"));
    }

    private void run(String line) {
        try {
            handle(line);
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    public void handle(String line) {
        String[] words = line.split(" ", 3), numbers = line.split(" ");
        Player player = players.get(words.length > 1 ? words[1] : "");
        switch (words[0]) {
            case "tick" -> timers.forEach((task, due) -> { if (--due[0] == 0) { due[0] = due[1]; task.run(); } });
            case "stop" -> {
                new ArrayList<>(plugins.values()).forEach(this::disablePlugin);
                System.exit(0);
            }
            case "join" -> {
                players.put(words[1], player = new Player(words[1], getSpawnLocation(), permissions(words[1])));
                callEvent(new PlayerJoinEvent(player));
            }
            case "quit" -> {
                callEvent(new PlayerQuitEvent(player));
                players.remove(words[1]);
            }
            case "perm" -> permissions(words[1]).add(words[2]);
            case "hit" -> callEvent(new EntityDamageByEntityEvent(player == null ? words[1] : player, players.get(words[2])));
            case "kill" -> player.setHealth(0);
            case "cmd" -> {
                PlayerCommandPreprocessEvent event = new PlayerCommandPreprocessEvent(player, words[2]);
                callEvent(event);
                if (!event.isCancelled()) command(player, words[2].substring(1), false);
            }
            case "move" -> {
                player.teleport(new Location(Double.parseDouble(numbers[2]), Double.parseDouble(numbers[3]), Double.parseDouble(numbers[4])));
                callEvent(new PlayerMoveEvent(player));
            }
            case "click" -> callEvent(new InventoryClickEvent(player, Integer.parseInt(words[2])));
            case "tab" -> command(player, words[2].substring(1), true);
            case "region" -> WorldGuard.getInstance().add(new ProtectedRegion(words[1], Arrays.stream(numbers, 2, 8).mapToDouble(Double::parseDouble).toArray()));
            default -> command(message -> System.out.println("[console] " + message), line, false);
        }
    }

    private Set<String> permissions(String player) { return permissions.computeIfAbsent(player, name -> new HashSet<>()); }

    private void command(CommandSender sender, String typed, boolean complete) {
        String[] words = typed.split(" ", -1), args = Arrays.copyOfRange(words, 1, words.length);
        for (JavaPlugin plugin : plugins.values()) {
            Command command = plugin.getCommand(words[0]);
            if (command == null) continue;
            if (complete) System.out.println("[" + ((Player) sender).getName() + " tab] " + String.join(",", command.tabComplete(sender, words[0], args)));
            else command.execute(sender, words[0], args);
        }
    }
}
