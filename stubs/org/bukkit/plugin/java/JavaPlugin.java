// Stand-in for the Bukkit API (no Minecraft server can be had here): a plugin as a server loads it from its plugin.yml.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.PluginDescriptionFile;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {

    private final PluginDescriptionFile description;
    // Each command under its name and its aliases
    private final Map<String, PluginCommand> commands = new HashMap<>();
    private File dataFolder;

    @SuppressWarnings("unchecked")
    public JavaPlugin() {
        Map<String, Object> yml;
        try (InputStream in = getClass().getClassLoader().getResourceAsStream("plugin.yml")) {
            yml = new Yaml().load(in);
        } catch (IOException ex) {
            throw new IllegalStateException("Cannot read plugin.yml", ex);
        }
        description = new PluginDescriptionFile((String) yml.get("name"), String.valueOf(yml.get("version")));
        Map<String, Map<String, Object>> declared = (Map<String, Map<String, Object>>) yml.get("commands");
        // Without a commands section in plugin.yml this throws, whereas Bukkit accepts a plugin
        // that has no commands.
        declared.forEach((name, properties) -> {
            PluginCommand command = new PluginCommand(name);
            commands.put(name, command);
            if (properties != null && properties.get("aliases") != null) {
                ((List<String>) properties.get("aliases")).forEach(alias -> commands.put(alias, command));
            }
        });
    }

    // What the server does before enabling: the data folder is pluginsFolder/<name>
    public final void init(File pluginsFolder) {
        dataFolder = new File(pluginsFolder, getName());
    }

    public void onEnable() {
    }

    public void onDisable() {
    }

    public final String getName() {
        return description.getName();
    }

    public File getDataFolder() {
        // This is null until init has run, whereas Bukkit sets the data folder while the plugin is
        // being constructed.
        return dataFolder;
    }

    public PluginCommand getCommand(String name) {
        return commands.get(name.toLowerCase());
    }

    public PluginDescriptionFile getDescription() {
        return description;
    }

    public Logger getLogger() {
        return Logger.getLogger(getName());
    }
}
