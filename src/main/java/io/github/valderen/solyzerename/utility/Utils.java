/*
 * Shared helpers: colour-code translation with & as the marker, and charging a player tokens for
 * an action.
 */
package io.github.valderen.solyzerename.utility;

import io.github.valderen.solyzerename.Main;
import io.github.valderen.solyzerename.config.ConfigValue;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

public class Utils {

    public static String color(String text) {
        return ChatColor.translateAlternateColorCodes('&', text);
    }

    // Answers whether the player may go on with the action, taking its cost from their tokens
    public static boolean handleCost(Player p, ConfigValue cost) {
        // Either bypass needs both the player's status and its config switch; the op check comes
        // first.
        if (p.isOp() && Main.configManager.getBoolean(ConfigValue.OP_UNLIMITED_TOKENS)) return true;
        if (p.hasPermission("sr.tokens.unlimited") && Main.configManager.getBoolean(ConfigValue.PERMISSION_UNLIMITED_TOKENS)) return true;

        int amount = Main.configManager.getInteger(cost);
        // A cost of zero lets the action go ahead without reading the balance.
        if (amount == 0) return true;

        String uuid = p.getUniqueId().toString();
        int balance = Main.tokenManager.getTokens(uuid);

        // With a balance of 2 and a cost of 3, nothing is taken and the player sees 2 with "s";
        // the second placeholder gets "" only for 1.
        if (balance < amount) {
            new Message(Main.prefix + Main.configManager.getString(ConfigValue.TOKEN_BALANCE_SELF))
                    .withReplacement(balance).withReplacement(balance == 1 ? "" : "s").send(p);
            return false;
        }

        Main.tokenManager.takeTokens(uuid, amount);

        if (Main.configManager.getBoolean(ConfigValue.SEND_TOKEN_PLUS_MINUS_MESSAGES)) {
            new Message(Main.prefix + Main.configManager.getString(ConfigValue.TOKEN_TAKE_PLAYER_MESSAGE))
                    .withReplacement(amount).withReplacement(amount == 1 ? "" : "s").send(p);
        }
        return true;
    }
}
