package org.bukkit.configuration.file;

// Stand-in for the Minecraft server's plugin API.

public class FileConfigurationOptions {
    boolean copyDefaults;

    public FileConfigurationOptions copyDefaults(boolean value) {
        copyDefaults = value;
        return this;
    }
}
