// Stand-in for the Bukkit API (no Minecraft server can be had here): a handful of materials.
package org.bukkit;

public enum Material {
    AIR, STONE, DIAMOND, DIAMOND_SWORD, IRON_SWORD, GOLDEN_APPLE, STICK, PAPER, BOOK, WRITTEN_BOOK
}
