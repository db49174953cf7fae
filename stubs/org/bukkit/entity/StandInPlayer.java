package org.bukkit.entity;

import org.bukkit.inventory.PlayerInventory;
import org.bukkit.inventory.StandInPlayerInventory;

/**
 * Stand-in for a player the server would make: only an inventory, for the example and the tests.
 */
public class StandInPlayer implements Player {
    private final PlayerInventory inventory = new StandInPlayerInventory();

    public PlayerInventory getInventory() {
        return inventory;
    }
}
