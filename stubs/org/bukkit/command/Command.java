// Stand-in for the Bukkit API (no Minecraft server can be had here).
package org.bukkit.command;

public class Command {

    private final String name;

    public Command(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
