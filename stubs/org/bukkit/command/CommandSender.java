// Stand-in for the Bukkit API (no Minecraft server can be had here).
package org.bukkit.command;

public interface CommandSender {

    void sendMessage(String message);

    boolean hasPermission(String permission);
}
