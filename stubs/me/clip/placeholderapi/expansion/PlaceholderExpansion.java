// Stand-in for PlaceholderAPI (no PlaceholderAPI jar can be had here): an expansion that answers %identifier_params%.
package me.clip.placeholderapi.expansion;

import me.clip.placeholderapi.PlaceholderAPI;

import org.bukkit.OfflinePlayer;

public abstract class PlaceholderExpansion {

    public abstract String getAuthor();

    public abstract String getIdentifier();

    public abstract String getVersion();

    public String onRequest(OfflinePlayer player, String params) {
        return null;
    }

    public boolean register() {
        // Always succeeds here, whereas PlaceholderAPI itself can refuse an expansion, for example
        // one whose canRegister returns false.
        return PlaceholderAPI.registerExpansion(this);
    }
}
