/*
 * Stores each player's token balance in token_data.yml in the plugin data folder, keyed by UUID
 * string with the amount as value. The constructor creates the file if missing and loads it. Every
 * mutation writes through immediately with save. contains reloads the file from disk before
 * checking, so getTokens, insertUUID and takeTokens see outside edits, while the top-1 queries
 * read the in-memory copy.
 */
package io.github.valderen.solyzerename.renameutility;

import io.github.valderen.solyzerename.Main;
import io.github.valderen.solyzerename.config.ConfigValue;

import java.io.File;
import java.io.IOException;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;
import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class TokenManager {

    File file;
    FileConfiguration config;
    Main plugin = Main.getInstance();

    public TokenManager() {
        file = new File(plugin.getDataFolder(), "token_data.yml");
        try {
            if (!file.exists()) {
                file.createNewFile();
            }
        } catch (IOException ex) {
            ex.printStackTrace();
        }

        config = YamlConfiguration.loadConfiguration(file);
    }

    public void insertUUID(String uuid) {
        if (this.contains(uuid)) {
            return;
        }
        // New entries start at the configured default amount; an existing entry is never
        // overwritten.
        config.set(uuid, Main.configManager.getInteger(ConfigValue.TOKEN_DEFAULT_AMOUNT.getPath()));
        save();
    }

    public int getTokens(String uuid) {
        // -1 marks an unknown UUID, distinct from a real zero balance.
        if (!this.contains(uuid)) {
            return -1;
        }
        return config.getInt(uuid);
    }

    public void resetTokens(String uuid) {
        config.set(uuid, 0);
        save();
    }

    public void setTokens(String uuid, int amount) {
        config.set(uuid, amount);
        save();
    }

    public void giveTokens(String uuid, int amount) {
        // Inserting first ensures getTokens returns a real balance rather than -1. For example, a
        // new player with a default of 10 who is given 5 ends at 15.
        insertUUID(uuid);
        setTokens(uuid, getTokens(uuid) + amount);
    }

    public void takeTokens(String uuid, int amount) {
        // Balances are clamped at zero: holding 3 and taking 5 sets 0. For an unknown UUID
        // getTokens gives -1, so with a non-negative amount the entry is created at 0.
        if ((getTokens(uuid) - amount) < 0) {
            setTokens(uuid, 0);
            return;
        }
        setTokens(uuid, getTokens(uuid) - amount);
    }

    public String getTop1UUID() {
        String winner = "None";

        int topAmount = 0;

        // Strict > keeps the first key found on a tie, and a balance of 0 or less never wins, so
        // an empty or all-zero file returns "None".
        for (String key : config.getKeys(false)) {
            int amount = config.getInt(key);
            if (amount > topAmount) {
                topAmount = amount;
                winner = key;
            }
        }

        return winner;
    }


    public String getTop1Name() {
        String winner = "None";

        int topAmount = 0;

        for (String key : config.getKeys(false)) {
            int amount = config.getInt(key);
            if (amount > topAmount) {
                topAmount = amount;
                winner = key;
            }
        }

        // No player holds any tokens, so there is no UUID to resolve
        if (winner.equals("None")) {
            return winner;
        }

        // The key must parse as a UUID with dashes, or UUID.fromString throws
        // IllegalArgumentException. getName can be null for a player the server has no record of.
        OfflinePlayer offlinePlayer = Bukkit.getOfflinePlayer(UUID.fromString(winner));
        return offlinePlayer.getName();
    }

    public int getTop1Amount() {
        int topAmount = 0;

        // Same scan as the other top-1 queries; returns 0 when no balance is positive.
        for (String key : config.getKeys(false)) {
            int amount = config.getInt(key);
            if (amount > topAmount)
                topAmount = amount;
        }

        return topAmount;
    }

    public boolean contains(String path) {
        load();
        return config.contains(path);
    }

    public void load() {
        try {
            config.load(file);
        } catch (IOException | InvalidConfigurationException ex) {
            ex.printStackTrace();
        }
    }

    public void save() {
        try {
            config.save(file);
        } catch (IOException ex) {
            ex.printStackTrace();
        }
    }
}
