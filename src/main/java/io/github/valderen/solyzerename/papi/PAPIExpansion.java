/*
 * Exposes token data as PlaceholderAPI placeholders under the sr identifier. Each request is
 * answered by matching the parameter string, then reading from the token manager and config
 * manager held statically on Main. Parameters that match nothing return null.
 */
package io.github.valderen.solyzerename.papi;

import io.github.valderen.solyzerename.Main;
import io.github.valderen.solyzerename.config.ConfigValue;

import me.clip.placeholderapi.expansion.PlaceholderExpansion;

import org.bukkit.ChatColor;
import org.bukkit.OfflinePlayer;

public class PAPIExpansion extends PlaceholderExpansion {
    @Override
    public String getAuthor() {
        return "ExampleAuthor";
    }

    @Override
    public String getIdentifier() {
        return "sr";
    }

    @Override
    public String getVersion() {
        return "1.0";
    }

    @Override
    public String onRequest(OfflinePlayer player, String params) {
        // Returns the requesting player's own balance. With no player the check falls through, and
        // a player with no stored entry yields -1.
        if (params.equalsIgnoreCase("tokens") && player != null)
            return String.valueOf(Main.tokenManager.getTokens(player.getUniqueId().toString()));
        if (params.equalsIgnoreCase("defaultAmount"))
            return String.valueOf(Main.configManager.getInteger(ConfigValue.TOKEN_DEFAULT_AMOUNT.getPath()));
        // Unlike the other checks, this prefix match is case-sensitive. The rest of the parameter
        // is used as a UUID key, tried first as written and then with its dashes stripped.
        if (params.startsWith("tokens_")) {
            String uuid = params.replace("tokens_", "");
            String rawUUID = params.replace("tokens_", "").replace("-", "");
            if (Main.tokenManager.contains(uuid))
                return String.valueOf(Main.tokenManager.getTokens(uuid));
            if (Main.tokenManager.contains(rawUUID))
                return String.valueOf(Main.tokenManager.getTokens(rawUUID));
            return ChatColor.RED + "Player not found";
        }
        // The leaderboard placeholders rescan every stored balance on each request. TokenManager
        // decides how ties and empty data resolve.
        if (params.equalsIgnoreCase("tokentop_1_uuid"))
            return Main.tokenManager.getTop1UUID();
        if (params.equalsIgnoreCase("tokentop_1_name"))
            return Main.tokenManager.getTop1Name();
        if (params.equalsIgnoreCase("tokentop_1_amount"))
            return String.valueOf(Main.tokenManager.getTop1Amount());
        return null;
    }
}
