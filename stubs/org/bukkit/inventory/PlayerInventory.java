package org.bukkit.inventory;

import java.util.HashMap;

/**
 * Stand-in for the Bukkit API: on a server, the server provides this type and its
 * implementation; here StandInPlayerInventory implements it.
 */
public interface PlayerInventory {
    HashMap<Integer, ItemStack> addItem(ItemStack... items);

    void setItem(int index, ItemStack item);

    ItemStack getItem(int index);

    void clear();

    void clear(int index);
}
