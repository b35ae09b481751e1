package org.bukkit;

// Stand-in for the Minecraft server's plugin API: the materials that the plug-in names.

public enum Material {
    /**
     * Bukkit has far more, LAVA included.
     */
    CHAINMAIL_HELMET, CHAINMAIL_CHESTPLATE, CHAINMAIL_LEGGINGS, CHAINMAIL_BOOTS, IRON_INGOT, LAVA_BUCKET
}
