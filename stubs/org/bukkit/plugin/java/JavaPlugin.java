package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;

// Stand-in for the Minecraft server's plugin API: a plug-in with its config.yml in its data folder.

public abstract class JavaPlugin implements Plugin {
    private PluginDescriptionFile description;
    private FileConfiguration config;

    /** Called by the server before onEnable. */
    public final void init(String name, File pluginsFolder) throws IOException {
        description = new PluginDescriptionFile(name);
        config = new FileConfiguration(new File(pluginsFolder, name + "/config.yml"));
    }

    public void onEnable() {
    }

    @Override
    public PluginDescriptionFile getDescription() {
        return description;
    }

    public FileConfiguration getConfig() {
        return config;
    }

    /**
     * Throws on failure; Bukkit's logs the error instead.
     */
    public void saveConfig() {
        try {
            config.save();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
