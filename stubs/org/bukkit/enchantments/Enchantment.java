// Stand-in for the Bukkit API (no Minecraft server can be had here).
package org.bukkit.enchantments;

public enum Enchantment {
    LURE
}
