package PluginTool.Entity;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.Collections;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.junit.jupiter.api.Test;

class ItemTest {
    @Test
    void buildsAStackFromAMaterial() {
        // Read from the assertions: material, amount 2, durability 7 passed as a Short, display
        // name, lore array, and true for unbreakable.
        ItemStack stack = new Item(Material.DIAMOND_SWORD, 2, Short.valueOf((short) 7), "宝剑", new Object[]{"锋利"}, true).getItemStack();
        ItemMeta meta = stack.getItemMeta();
        assertEquals(Material.DIAMOND_SWORD, stack.getType());
        assertEquals(2, stack.getAmount());
        assertEquals(7, stack.getDurability());
        assertEquals("宝剑", meta.getDisplayName());
        assertEquals(Collections.singletonList("锋利"), meta.getLore());
        assertTrue(meta.isUnbreakable());
    }

    @Test
    void buildsFromAnExistingStackWithANewName() {
        // The lore is set on a meta copy and then stored back, because getItemMeta returns a copy.
        ItemStack old = new ItemStack(Material.APPLE, 5, (short) 0);
        ItemMeta oldMeta = old.getItemMeta();
        oldMeta.setLore(Collections.singletonList("甜"));
        old.setItemMeta(oldMeta);

        // The amount and lore come from the existing stack; only the display name is new.
        ItemStack stack = new Item(old, "苹果").getItemStack();
        assertEquals(5, stack.getAmount());
        assertEquals(Collections.singletonList("甜"), stack.getItemMeta().getLore());
        assertEquals("苹果", stack.getItemMeta().getDisplayName());
    }

    @Test
    void stacksAndMetasWithoutLoreAreTakenIn() {
        // A stack or meta with no lore gives an empty array, not null, even though the meta's
        // getLore returns null.
        assertEquals(0, new Item(new ItemStack(Material.STONE), "石头").getLore().length);
        assertEquals(0, new Item(Material.APPLE, new ItemStack(Material.APPLE).getItemMeta()).getLore().length);

        Item item = new Item(Material.STONE, 1, new Object[]{"a"});
        // setItemStack replaces the stack, and addLore then builds on the apple's empty lore, so
        // the old line "a" is gone and only "甜" remains.
        item.setItemStack(new ItemStack(Material.APPLE));
        item.addLore("甜");
        assertEquals(Collections.singletonList("甜"), item.getItemStack().getItemMeta().getLore());
    }

    @Test
    void addLoreAndRemoveLoreChangeTheStackAndTheField() {
        Item item = new Item(Material.STONE, 1, new Object[]{"a"});
        item.addLore("b");
        assertEquals(Arrays.asList("a", "b"), item.getItemStack().getItemMeta().getLore());
        assertArrayEquals(new Object[]{"a", "b"}, item.getLore());

        // Removal is by value, and it updates both the stack's meta and the array that getLore
        // returns.
        item.removeLore("a");
        assertEquals(Collections.singletonList("b"), item.getItemStack().getItemMeta().getLore());
        assertArrayEquals(new Object[]{"b"}, item.getLore());
    }

    @Test
    void aLevelPastTheMaximumNeedsTheFlag() {
        Item item = new Item(Material.DIAMOND_SWORD);
        // DURABILITY's maximum is 3, so level 4 without the flag is refused and the level stays at
        // 0; with true, the same level is stored.
        item.addEnch(Enchantment.DURABILITY, 4, false);
        assertEquals(0, item.getEnchLevel(Enchantment.DURABILITY));
        item.addEnch(Enchantment.DURABILITY, 4, true);
        assertEquals(4, item.getItemStack().getItemMeta().getEnchantLevel(Enchantment.DURABILITY));

        // removeEnch must empty both Item's own map and the stack's meta.
        item.removeEnch(Enchantment.DURABILITY);
        assertTrue(item.getEnchs().isEmpty());
        assertTrue(item.getItemStack().getItemMeta().getEnchants().isEmpty());
    }

    @Test
    void theItemStackOverloadsChangeTheGivenStack() {
        ItemStack stack = new ItemStack(Material.APPLE);
        // The no-argument Item serves only for its overloads, which change the stack passed to
        // them.
        Item tool = new Item();
        tool.setName(stack, "苹果");
        tool.addLore(stack, "甜");
        // Without a level, addEnch gives level 1.
        tool.addEnch(stack, Enchantment.MENDING);

        ItemMeta meta = stack.getItemMeta();
        assertEquals("苹果", meta.getDisplayName());
        assertEquals(Collections.singletonList("甜"), meta.getLore());
        assertEquals(1, meta.getEnchantLevel(Enchantment.MENDING));
        tool.removeLore(stack, "甜");
        // Removing the last lore line leaves an empty list, not null.
        assertEquals(Collections.emptyList(), stack.getItemMeta().getLore());
    }
}
