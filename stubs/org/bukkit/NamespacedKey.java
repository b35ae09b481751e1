package org.bukkit;

import org.bukkit.plugin.Plugin;

// Stand-in for the Minecraft server's plugin API.

public record NamespacedKey(String namespace, String key) {
    /**
     * Bukkit lower-cases both parts; this keeps their case.
     */
    public NamespacedKey(Plugin plugin, String key) {
        this(plugin.getDescription().getName(), key);
    }
}
