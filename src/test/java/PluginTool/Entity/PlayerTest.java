/*
 * Checks that Player's give, replace and clear act on the inventory of a StandInPlayer. give fills
 * the first empty slot, replace sets a given slot, and clear empties one slot or, without an
 * index, all of them.
 */
package PluginTool.Entity;

import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import org.bukkit.Material;
import org.bukkit.entity.StandInPlayer;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.junit.jupiter.api.Test;

class PlayerTest {
    @Test
    void giveReplaceAndClearReachTheInventory() {
        StandInPlayer player = new StandInPlayer();
        PlayerInventory inventory = player.getInventory();
        ItemStack apple = new ItemStack(Material.APPLE);
        ItemStack stone = new ItemStack(Material.STONE);
        ItemStack sword = new ItemStack(Material.DIAMOND_SWORD);
        Player tool = new Player();

        tool.give(player, apple);
        tool.give(player, stone);
        // assertSame shows that the given stack objects themselves are stored, not copies.
        assertSame(apple, inventory.getItem(0));
        assertSame(stone, inventory.getItem(1));
        tool.replace(player, 1, sword);
        assertSame(sword, inventory.getItem(1));
        // Clearing slot 0 must leave the sword in slot 1; the one-argument clear then empties
        // everything.
        tool.clear(player, 0);
        assertNull(inventory.getItem(0));
        assertSame(sword, inventory.getItem(1));
        tool.clear(player);
        assertNull(inventory.getItem(1));
    }
}
