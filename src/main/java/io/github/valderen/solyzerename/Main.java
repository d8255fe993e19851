/*
 * Plugin entry point: on enable it stores the running instance, builds a Registry, then registers
 * the UUID string of every online player with the token manager. The managers, prefix and logger
 * sit in static fields that other classes read directly.
 */
package io.github.valderen.solyzerename;

import io.github.valderen.solyzerename.config.ConfigManager;
import io.github.valderen.solyzerename.renameutility.ItemManager;
import io.github.valderen.solyzerename.renameutility.TokenManager;
import io.github.valderen.solyzerename.utility.Registry;

import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public final class Main extends JavaPlugin {

    public static String prefix;

    private static Logger logger;
    private static Main instance;

    public static ConfigManager configManager;
    public static ItemManager itemManager;
    public static TokenManager tokenManager;

    @Override
    public void onEnable() {
        // Assigned first so that getInstance is non-null for code that runs after this line,
        // including Registry's construction.
        instance = this;
        new Registry();
        // This dereferences the static tokenManager, so it must already be assigned once Registry
        // has been built. It covers players who are online when the plugin enables.
        Bukkit.getOnlinePlayers().forEach(online -> tokenManager.insertUUID(online.getUniqueId().toString()));
    }

    @Override
    public void onDisable() {
    }

    public static Main getInstance() {
        return instance;
    }

    public static void setLogger(Logger logger) {
        Main.logger = logger;
    }

    public static Logger getLogTool() {
        return logger;
    }
}
