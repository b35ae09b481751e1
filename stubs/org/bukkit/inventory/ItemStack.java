package org.bukkit.inventory;

import org.bukkit.Material;

// Stand-in for the Minecraft server's plugin API.

public record ItemStack(Material type, int amount) {
}
