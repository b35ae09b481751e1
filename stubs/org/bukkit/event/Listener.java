package org.bukkit.event;

// Stand-in for the Minecraft server's plugin API.

public interface Listener {
}
