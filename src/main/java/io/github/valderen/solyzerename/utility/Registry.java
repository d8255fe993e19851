/*
 * Starts the plugin up. The constructor sets the shared logger, makes sure the data folder exists,
 * and fills Main's static config manager, prefix, item manager and token manager before
 * constructing each command. It then registers itself for events, so each joining player's UUID is
 * handed to the token manager. It adds the PlaceholderAPI expansion only when that plugin is
 * enabled.
 */
package io.github.valderen.solyzerename.utility;

import io.github.valderen.solyzerename.Main;
import io.github.valderen.solyzerename.command.AddLoreCommand;
import io.github.valderen.solyzerename.command.CleanCommand;
import io.github.valderen.solyzerename.command.CostsCommand;
import io.github.valderen.solyzerename.command.GlowCommand;
import io.github.valderen.solyzerename.command.HideFlagsCommand;
import io.github.valderen.solyzerename.command.RemoveLoreCommand;
import io.github.valderen.solyzerename.command.RenameCommand;
import io.github.valderen.solyzerename.command.RenameTokenCommand;
import io.github.valderen.solyzerename.command.SetAuthorCommand;
import io.github.valderen.solyzerename.command.SetLoreCommand;
import io.github.valderen.solyzerename.command.SetMaterialCommand;
import io.github.valderen.solyzerename.command.ShowFlagsCommand;
import io.github.valderen.solyzerename.command.UnGlowCommand;
import io.github.valderen.solyzerename.command.ValderenRenameCommand;
import io.github.valderen.solyzerename.config.ConfigManager;
import io.github.valderen.solyzerename.config.ConfigValue;
import io.github.valderen.solyzerename.papi.PAPIExpansion;
import io.github.valderen.solyzerename.renameutility.ItemManager;
import io.github.valderen.solyzerename.renameutility.TokenManager;

import org.bukkit.Bukkit;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class Registry implements Listener {

    Main plugin = Main.getInstance();

    public Registry() {
        Main.setLogger(plugin.getLogger());
        plugin.getDataFolder().mkdirs();

        Main.configManager = new ConfigManager();
        // The config manager must exist before this read. With prefixes off, the prefix is an
        // empty string, so messages that prepend it get nothing added.
        Main.prefix = Main.configManager.getBoolean(ConfigValue.USE_PREFIX) ? Main.configManager.getString(ConfigValue.PREFIX_VALUE) : "";
        Main.itemManager = new ItemManager();
        Main.tokenManager = new TokenManager();

        // No reference is kept to these commands, so whatever they do comes from their
        // constructors.
        new RenameCommand();
        new SetLoreCommand();
        new AddLoreCommand();
        new RemoveLoreCommand();
        new GlowCommand();
        new UnGlowCommand();
        new HideFlagsCommand();
        new ShowFlagsCommand();
        new SetAuthorCommand();
        new SetMaterialCommand();
        new CleanCommand();
        new CostsCommand();
        new RenameTokenCommand();
        new ValderenRenameCommand();

        // Registration comes after the token manager is set, so onJoin never finds it null.
        Bukkit.getPluginManager().registerEvents(this, plugin);

        // This is checked only once, at construction.
        if (Bukkit.getPluginManager().isPluginEnabled("PlaceholderAPI")) {
            new PAPIExpansion().register();
        }
    }

    @EventHandler
    public void onJoin(PlayerJoinEvent event) {
        Main.tokenManager.insertUUID(event.getPlayer().getUniqueId().toString());
    }
}
