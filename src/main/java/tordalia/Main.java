/*
 * Plugin entry point. On enable it loads permissions.yml and stops unless WorldGuard is present
 * and the plugin is named Antylogout. It then stores the static instance, saves config defaults,
 * binds the tordalia command and creates one CombatManager, shared by the combat, move and
 * inventory-click listeners and the countdown task. Last, it compares the update checker's
 * reported version with its own and logs the result.
 */
package tordalia;

import com.sk89q.worldguard.bukkit.WorldGuardPlugin;

import commands.Antylogout;

import events.CombatListener;
import events.InventoryClickListener;
import events.PlayerJoinListener;
import events.onPlayerMove;

import java.io.File;
import java.io.IOException;

import manager.CombatManager;

import org.bukkit.Bukkit;
import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

import tab.AntylogoutTab;

import task.CombatTask;

public final class Main extends JavaPlugin {

    private CombatManager combatManager;
    private static Main instance;
    private File permsConfigFile;
    private FileConfiguration permsConfig;
    private WorldGuardPlugin worldGuardPlugin;


    @Override
    public void onEnable() {

        // This runs before the WorldGuard check, so permissions.yml is copied and loaded even when
        // the plugin then disables itself.
        createpermsConfig();

        if (Bukkit.getPluginManager().getPlugin("WorldGuard")==null) {
            this.getLogger().info("Plugin was disabled because plugin was not found: WorldGuard");
            Bukkit.getPluginManager().disablePlugin(this);
            return;
        }

        // On a case-insensitive mismatch the plugin disables itself, and the instance is never
        // set.
        if (!this.getName().equalsIgnoreCase("Antylogout")) {
            this.getServer().getPluginManager().disablePlugin(this);
        } else {
            // This is set before the listeners and the task are built, since their field
            // initializers read it through getInstance.
            Main.instance = this;
            this.getLogger().info("Plugin has been enabled!");
            this.getConfig().options().copyDefaults(true);
            this.saveConfig();
            this.getCommand("tordalia").setExecutor(new Antylogout());
            this.getCommand("tordalia").setTabCompleter(new AntylogoutTab());
            //Setup
            this.combatManager = new CombatManager();
            new CombatListener(this, combatManager);
            new CombatTask(this, combatManager);
            new InventoryClickListener(this, combatManager);
            new PlayerJoinListener(this);
            new onPlayerMove(this, combatManager);


            UpdateChecker checker = new UpdateChecker(this, 102175);
            checker.getVersion(version -> {
                if (Main.this.getDescription().getVersion().equals(version)) {
                    getLogger().info("No new update found.");
                } else {
                    getLogger().info("There is a new plugin update available download new version!");
                }
            });
        }
    }


    @Override
    public void onDisable() {
        this.getLogger().info("Goodbye!");
    }

    public static Main getInstance() {
        return instance;
    }

    public FileConfiguration getpermsConfig() {
        return permsConfig;
    }

    private void createpermsConfig()
    {
        permsConfigFile = new File(getDataFolder(), "permissions.yml");
        // The bundled copy is extracted only on first run, so edits to the file on disk survive
        // restarts.
        if (!permsConfigFile.exists()) {
            permsConfigFile.getParentFile().mkdirs();
            saveResource("permissions.yml", false);
        }

        permsConfig = new YamlConfiguration();
        try {
            permsConfig.load(permsConfigFile);
        } catch (IOException | InvalidConfigurationException e) {
            e.printStackTrace();
        }
    }
}
