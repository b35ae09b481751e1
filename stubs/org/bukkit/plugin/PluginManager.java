package org.bukkit.plugin;

import org.bukkit.event.Listener;

// Stand-in for the Minecraft server's plugin API.

public interface PluginManager {
    void registerEvents(Listener listener, Plugin plugin);
}
