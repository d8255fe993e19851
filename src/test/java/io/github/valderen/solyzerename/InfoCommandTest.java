/*
 * Dispatches the costs and help commands, then checks the line count against the default lists and
 * the leading spaces that centring adds.
 */
package io.github.valderen.solyzerename;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.github.valderen.solyzerename.config.ConfigValue;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.Test;

class InfoCommandTest extends PluginTest {

    @Test
    void costsListsEachCostCentredUnlessTurnedOff() {
        Player steve = steve(Material.AIR, 0, "sr.tokens.costs");
        server.dispatch(steve, "costs");
        assertEquals(ConfigValue.ITEM_ACTION_COSTS.getDefaultList().size(), steve.messages.size());
        // Index 7 of the default cost list is the rename entry, whose cost reads 3x Rename Tokens
        // in grey brackets.
        String rename = steve.messages.get(7);
        assertTrue(rename.startsWith("    ") && rename.endsWith("/rename \u00A77(\u00A76" + "3x Rename Tokens\u00A77)"), rename);

        // With centring switched off in the live config, the same line starts at its colour code
        // with no padding.
        Main.configManager.setBoolean(ConfigValue.ITEM_ACTION_COSTS_CENTER.getPath(), false);
        steve.messages.clear();
        server.dispatch(steve, "costs");
        assertTrue(steve.messages.get(7).startsWith("\u00A7b/rename"));
    }

    @Test
    void helpShowsThePluginVersion() {
        Player steve = steve(Material.AIR, 0, "sr.help");
        server.dispatch(steve, "solyzerename");
        assertEquals(ConfigValue.HELP_LINES.getDefaultList().size(), steve.messages.size());
        // The second help line ends with the version in bold green.
        assertTrue(steve.messages.get(1).endsWith("\u00A7a\u00A7lv1.0"), steve.messages.get(1));
        assertTrue(steve.messages.get(1).startsWith("    "));
    }
}
