package org.bukkit.entity;

import org.bukkit.inventory.PlayerInventory;

/**
 * Stand-in for the Bukkit API: on a server, the server makes players; here StandInPlayer
 * implements this.
 */
public interface Player {
    PlayerInventory getInventory();
}
