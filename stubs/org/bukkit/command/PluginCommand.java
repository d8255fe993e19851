// Stand-in for the Bukkit API (no Minecraft server can be had here): a command that plugin.yml declares.
package org.bukkit.command;

public class PluginCommand extends Command {

    private CommandExecutor executor;

    public PluginCommand(String name) {
        super(name);
    }

    public void setExecutor(CommandExecutor executor) {
        this.executor = executor;
    }

    // What the server calls when a sender types the command under label. Like the server, it sends the
    // command's usage, /name when plugin.yml gives none, when the executor returns false.
    public boolean execute(CommandSender sender, String label, String[] args) {
        // Unlike Bukkit, this skips the command's permission check and never reads a usage or
        // permission from plugin.yml.
        boolean success = executor.onCommand(sender, this, label, args);
        if (!success) sender.sendMessage("/" + getName());
        return success;
    }
}
