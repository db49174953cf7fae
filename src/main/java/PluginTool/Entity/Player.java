/*
 * Thin helpers acting on a given player's inventory: add an item, put one into a numbered slot, or
 * clear the whole inventory or a single slot.
 */
package PluginTool.Entity;

import org.bukkit.inventory.ItemStack;

public class Player {

    private void Player(){}
    //添加玩家背包物品
    public void give(org.bukkit.entity.Player player, ItemStack itemStack) {
        player.getInventory().addItem(itemStack);
    }
    //设置玩家背包物品
    public void replace(org.bukkit.entity.Player player, int num, ItemStack itemStack) {
        player.getInventory().setItem(num, itemStack);
    }
    //清空玩家背包
    public void clear(org.bukkit.entity.Player player) {
        player.getInventory().clear();
    }
    //清空玩家背包物品
    public void clear(org.bukkit.entity.Player player, int num) {
        player.getInventory().clear(num);
    }
}
