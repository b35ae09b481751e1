package org.bukkit;

import org.bukkit.inventory.Recipe;

// Stand-in for the Minecraft server's plugin API.

public interface Server {
    boolean addRecipe(Recipe recipe);
}
