/*
 * Plugin entry point: on enable it registers the death and damage listeners, writes the default
 * config if none exists, then loads the chat prefix into a shared static field.
 */
package de.daltevel.deathmessages.main;

import de.daltevel.deathmessages.listener.DamageHandler;
import de.daltevel.deathmessages.listener.DeathHandler;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

    public static String prefix = "";

    public static int messageSet = 0;

    public static Main instance;

    public Main() {
        // Set during construction, so getInstance works before onEnable runs.
        instance = this;
    }

    public static Main getInstance() {
        return instance;
    }

    @Override
    public void onEnable() {
        registerListeners();


        registerConfig();

        // Turns '&' codes into colour codes, so "&c[DM]" shows as red text; this runs after
        // registerConfig so the config file already exists.
        prefix = ChatColor.translateAlternateColorCodes('&', instance.getConfig().getString("prefix"));
    }

    private void registerListeners() {
        PluginManager pm = Bukkit.getPluginManager();

        pm.registerEvents(new DeathHandler(), this);

        pm.registerEvents(new DamageHandler(), this);
    }

    private void registerConfig() {

        this.saveDefaultConfig();

    }
}
