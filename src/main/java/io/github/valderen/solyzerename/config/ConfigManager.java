/*
 * Keeps config.yml in the plugin's data folder in step with the ConfigValue defaults and serves
 * typed reads and writes against it. The constructor creates the file if needed, loads it, fills
 * in every missing path and saves. Each getter reloads the file from disk before reading, and each
 * setter saves right after changing the in-memory copy, so edits made by hand or by another caller
 * are seen on the next read. A path missing at read time raises a NullPointerException naming it,
 * while I/O and parse errors are only printed.
 */
package io.github.valderen.solyzerename.config;

import io.github.valderen.solyzerename.Main;

import java.io.File;
import java.io.IOException;
import java.util.List;

import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class ConfigManager {

    /**
     * Both fields are public: file always points at config.yml, and config is the in-memory copy
     * that load() refills from that file.
     */
    public File file;
    public FileConfiguration config;

    Main plugin = Main.getInstance();

    public ConfigManager() {
        this.file = new File(plugin.getDataFolder(), "config.yml");

        // A failure to create the file is only printed, and construction goes on to load and save
        // anyway.
        try {
            if (!file.exists()) {
                this.file.createNewFile();
            }

        } catch (IOException ex) {
            ex.printStackTrace();
        }

        config = YamlConfiguration.loadConfiguration(file);

        // setDefaults adds only paths the file lacks, so values a server owner changed survive,
        // while a brand-new empty file gets every default written out.
        setDefaults();
    }

    /**
     * Saving right away matters because every getter calls load() first; an unsaved set would be
     * overwritten by the file's older contents on the next read.
     */
    public void setBoolean(String path, boolean value) {
        config.set(path, value);
        save();
    }

    public void setString(String path, String value) {
        config.set(path, value);
        save();
    }

    public boolean getBoolean(String path) {
        load();

        // A missing key throws rather than returning Bukkit's fallback, e.g. after someone deletes
        // option.prefix.enabled from the file, reads fail until setDefaults runs again.
        if (!config.contains(path)) {
            throw new NullPointerException("config.yml does not contain '" + path + "'!");
        }

        return config.getBoolean(path);
    }

    public String getString(String path) {
        load();

        if (!config.contains(path)) {
            throw new NullPointerException("config.yml does not contain '" + path + "'!");
        }

        return config.getString(path);
    }

    public int getInteger(String path) {
        load();

        if (!config.contains(path)) {
            throw new NullPointerException("config.yml does not contain '" + path + "'!");
        }

        return config.getInt(path);
    }

    public double getDouble(String path) {
        load();

        if (!config.contains(path)) {
            throw new NullPointerException("config.yml does not contain '" + path + "'!");
        }

        return config.getDouble(path);
    }

    public List<String> getList(String path) {
        load();

        if (!config.contains(path)) {
            throw new NullPointerException("config.yml does not contain '" + path + "'!");
        }

        return config.getStringList(path);
    }

    /**
     * These overloads only forward the constant's path; nothing checks that the getter used
     * matches the constant's ConfigType.
     */
    public boolean getBoolean(ConfigValue configValue) {
        return getBoolean(configValue.getPath());
    }

    public int getInteger(ConfigValue configValue) {
        return getInteger(configValue.getPath());
    }

    public double getDouble(ConfigValue configValue) {
        return getDouble(configValue.getPath());
    }

    public String getString(ConfigValue configValue) {
        return getString(configValue.getPath());
    }

    public List<String> getList(ConfigValue configValue) {
        return getList(configValue.getPath());
    }

    public void setDefaults() {
        // The type checks are separate ifs, and a single save follows the loop, so a run that adds
        // many keys writes the file once.
        for (ConfigValue value : ConfigValue.values()) {
            if (!config.contains(value.getPath())) {
                if (value.getConfigType() == ConfigType.BOOLEAN) {
                    config.set(value.getPath(), value.getDefaultBoolean());
                }

                if (value.getConfigType() == ConfigType.STRING) {
                    config.set(value.getPath(), value.getDefaultString());
                }

                if (value.getConfigType() == ConfigType.DOUBLE) {
                    config.set(value.getPath(), value.getDefaultDouble());
                }

                if (value.getConfigType() == ConfigType.INTEGER) {
                    config.set(value.getPath(), value.getDefaultInteger());
                }

                if (value.getConfigType() == ConfigType.LIST) {
                    config.set(value.getPath(), value.getDefaultList());
                }
            }
        }
        save();
    }

    public void load() {
        try {
            // A failed reload is printed, and the read that triggered it still goes on.
            this.config.load(file);
        } catch (IOException | InvalidConfigurationException ex) {
            ex.printStackTrace();
        }
    }

    public void save() {
        try {
            this.config.save(file);
        } catch (IOException ex) {
            ex.printStackTrace();
        }
    }

}
