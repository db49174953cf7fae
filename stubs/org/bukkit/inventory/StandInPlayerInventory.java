package org.bukkit.inventory;

import java.util.Arrays;
import java.util.HashMap;

/**
 * Stand-in for the server's player inventory: the 36 storage slots. A slot outside them throws.
 */
public class StandInPlayerInventory implements PlayerInventory {
    private final ItemStack[] storage = new ItemStack[36];

    public HashMap<Integer, ItemStack> addItem(ItemStack... items) {
        HashMap<Integer, ItemStack> leftOver = new HashMap<>();
        for (int num = 0; num < items.length; num++) {
            // Each item takes the first empty slot; Bukkit's addItem first tops up matching
            // stacks.
            int slot = Arrays.asList(storage).indexOf(null);
            if (slot < 0) {
                leftOver.put(num, items[num]);
            } else {
                storage[slot] = items[num];
            }
        }
        return leftOver;
    }

    public void setItem(int index, ItemStack item) {
        storage[index] = item;
    }

    public ItemStack getItem(int index) {
        return storage[index];
    }

    public void clear() {
        Arrays.fill(storage, null);
    }

    public void clear(int index) {
        setItem(index, null);
    }
}
