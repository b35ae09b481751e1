package org.bukkit.plugin;

// Stand-in for the Minecraft server's plugin API.

public interface Plugin {
    PluginDescriptionFile getDescription();
}
