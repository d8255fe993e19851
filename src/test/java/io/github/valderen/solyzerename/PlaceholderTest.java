/*
 * Fills the sr placeholders through PlaceholderAPI for a player holding six tokens.
 */
package io.github.valderen.solyzerename;

import static org.junit.jupiter.api.Assertions.assertEquals;

import me.clip.placeholderapi.PlaceholderAPI;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.Test;

class PlaceholderTest extends PluginTest {

    @Test
    void fillsBalancesDefaultAndTopHolder() {
        Player steve = steve(Material.AIR, 6);
        String uuid = steve.getUniqueId().toString();
        // The default amount is 0 here, and a UUID after tokens_ gives that player's balance.
        assertEquals("6 0 6", PlaceholderAPI.setPlaceholders(steve, "%sr_tokens% %sr_defaultAmount% %sr_tokens_" + uuid + "%"));
        assertEquals(uuid + " Steve 6", PlaceholderAPI.setPlaceholders(steve,
                "%sr_tokentop_1_uuid% %sr_tokentop_1_name% %sr_tokentop_1_amount%"));
        // An unknown name gives a red not-found text instead of leaving the placeholder as typed.
        assertEquals("\u00A7cPlayer not found", PlaceholderAPI.setPlaceholders(steve, "%sr_tokens_nobody%"));
    }
}
