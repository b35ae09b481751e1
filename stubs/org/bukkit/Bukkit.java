package org.bukkit;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.bukkit.event.Listener;
import org.bukkit.inventory.Recipe;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

// Stand-in for the Minecraft server: main enables the plug-in that plugin.yml names, and the
// server keeps the recipes and listeners handed to it.

public final class Bukkit implements Server, PluginManager {
    private static Bukkit server;
    public final List<Recipe> recipes = new ArrayList<>();
    public final List<Listener> listeners = new ArrayList<>();

    public static void main(String[] args) throws Exception {
        start(new File(args[0])).recipes.forEach(System.out::println);
    }

    public static Bukkit start(File pluginsFolder) throws Exception {
        server = new Bukkit();
        Map<String, String> yml = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName(yml.get("main")).getConstructor().newInstance();
        plugin.init(yml.get("name"), pluginsFolder);
        plugin.onEnable();
        return server;
    }

    public static Server getServer() {
        return server;
    }

    public static PluginManager getPluginManager() {
        return server;
    }

    @Override
    public boolean addRecipe(Recipe recipe) {
        return recipes.add(recipe);
    }

    @Override
    public void registerEvents(Listener listener, Plugin plugin) {
        // Only stores the listener; unlike Bukkit, no @EventHandler methods are bound, so no
        // events reach it.
        listeners.add(listener);
    }
}
