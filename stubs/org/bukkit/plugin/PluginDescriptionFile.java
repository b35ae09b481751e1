package org.bukkit.plugin;

// Stand-in for the Minecraft server's plugin API.

public class PluginDescriptionFile {
    private final String name;

    public PluginDescriptionFile(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
