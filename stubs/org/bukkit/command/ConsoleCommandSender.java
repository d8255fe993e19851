// Stand-in for the Bukkit API (no Minecraft server can be had here): the console, which holds every permission.
package org.bukkit.command;

import java.util.ArrayList;
import java.util.List;

public class ConsoleCommandSender implements CommandSender {

    /**
     * Unlike Bukkit, where ConsoleCommandSender is an interface, this is a class that keeps every
     * message in a list for tests to read.
     */
    public final List<String> messages = new ArrayList<>();

    public void sendMessage(String message) {
        messages.add(message);
    }

    public boolean hasPermission(String permission) {
        return true;
    }
}
