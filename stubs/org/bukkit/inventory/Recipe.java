package org.bukkit.inventory;

// Stand-in for the Minecraft server's plugin API.

public interface Recipe {
}
