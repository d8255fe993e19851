// Stand-in for the Bukkit API (no Minecraft server can be had here): the server's players and plugin manager.
package org.bukkit;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.UUID;

import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;

public final class Bukkit {

    private static final List<Player> onlinePlayers = new ArrayList<>();
    private static final PluginManager pluginManager = new PluginManager();

    private Bukkit() {
    }

    // The live list: the server adds a player who joins
    public static Collection<Player> getOnlinePlayers() {
        return onlinePlayers;
    }

    // The online player of that name, or null
    public static OfflinePlayer getOfflinePlayer(String name) {
        for (Player player : onlinePlayers) {
            if (player.getName().equalsIgnoreCase(name)) return player;
        }
        return null;
    }

    public static OfflinePlayer getOfflinePlayer(UUID uuid) {
        for (Player player : onlinePlayers) {
            if (player.getUniqueId().equals(uuid)) return player;
        }
        return new OfflinePlayer() {
            public UUID getUniqueId() {
                return uuid;
            }

            public String getName() {
                return null;
            }

            public boolean isOnline() {
                return false;
            }
        };
    }

    public static PluginManager getPluginManager() {
        return pluginManager;
    }
}
