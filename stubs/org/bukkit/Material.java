package org.bukkit;

/**
 * Stand-in for the Bukkit API: on a server, the server provides this type. Only AIR and the few
 * item types the example and tests use.
 */
public enum Material {
    AIR, STONE, APPLE, DIAMOND, DIAMOND_SWORD
}
