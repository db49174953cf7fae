package org.bukkit.inventory.meta;

import java.util.List;
import java.util.Map;

import org.bukkit.enchantments.Enchantment;

/**
 * Stand-in for the Bukkit API: on a server, the server provides this type and its
 * implementation; here StandInItemMeta implements it.
 */
public interface ItemMeta {
    String getDisplayName();

    void setDisplayName(String name);

    String getLocalizedName();

    boolean hasLore();

    List<String> getLore();

    void setLore(List<String> lore);

    boolean isUnbreakable();

    void setUnbreakable(boolean unbreakable);

    boolean addEnchant(Enchantment enchantment, int level, boolean ignoreLevelRestriction);

    boolean removeEnchant(Enchantment enchantment);

    Map<Enchantment, Integer> getEnchants();

    int getEnchantLevel(Enchantment enchantment);
}
