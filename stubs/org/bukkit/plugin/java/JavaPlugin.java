// Stands in for Bukkit's JavaPlugin, here also its description and logger.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import java.util.*;
import org.bukkit.*;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.*;

public class JavaPlugin {
    private String name, version;
    private final Map<Object, Command> commands = new HashMap<>();
    private YamlConfiguration config;
    public void onEnable() {}
    public void onDisable() {}
    public Server getServer() { return Bukkit.getServer(); }
    public String getName() { return name; }
    public String getVersion() { return version; }
    public JavaPlugin getDescription() { return this; }
    public File getDataFolder() { return new File("plugins", name); }
    public Command getCommand(String name) { return commands.get(name); }
    public void saveConfig() { io(() -> config.save(new File(getDataFolder(), "config.yml"))); }
    public void saveResource(String name, boolean replace) { io(() -> Files.copy(getClass().getResourceAsStream("/" + name), new File(getDataFolder(), name).toPath())); }

    public JavaPlugin init(Map<String, Object> yaml) {
        name = (String) yaml.get("name");
        version = String.valueOf(yaml.get("version"));
        ((Map<?, ?>) yaml.getOrDefault("commands", Map.of())).keySet().forEach(name -> commands.put(name, new Command()));
        return this;
    }

    public JavaPlugin getLogger() { return this; }
    public void info(String message) { System.out.println("[" + name + "] " + message); }

    public FileConfiguration getConfig() { if (config == null) reloadConfig(); return config; }

    public void reloadConfig() {
        YamlConfiguration loaded = new YamlConfiguration();
        File file = new File(getDataFolder(), "config.yml");
        io(() -> {
            loaded.load(new InputStreamReader(getClass().getResourceAsStream("/config.yml"), "UTF-8"));
            if (file.exists()) loaded.load(file);
        });
        config = loaded;
    }

    private interface Action { void run() throws Exception; }

    private static void io(Action action) {
        try {
            action.run();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
