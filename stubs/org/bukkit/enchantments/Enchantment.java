package org.bukkit.enchantments;

/**
 * Stand-in for the Bukkit API: on a server, the server provides this type. A few enchantments,
 * each with its maximum level.
 */
public abstract class Enchantment {
    public static final Enchantment DURABILITY = new Enchantment("DURABILITY", 3) {};
    public static final Enchantment DAMAGE_ALL = new Enchantment("DAMAGE_ALL", 5) {};
    public static final Enchantment MENDING = new Enchantment("MENDING", 1) {};

    private final String name;
    private final int maxLevel;

    protected Enchantment(String name, int maxLevel) {
        this.name = name;
        this.maxLevel = maxLevel;
    }

    public int getMaxLevel() {
        return maxLevel;
    }

    @Override
    public String toString() {
        return name;
    }
}
