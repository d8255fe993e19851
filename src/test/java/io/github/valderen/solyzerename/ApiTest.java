/*
 * Checks the API object outside the command path: it edits an item's name and lore for a player
 * and moves a player's token balance, with no grey code added to the name.
 */
package io.github.valderen.solyzerename;

import static org.junit.jupiter.api.Assertions.assertEquals;

import io.github.valderen.solyzerename.api.ValderenRenameAPI;

import java.util.List;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;

class ApiTest extends PluginTest {

    @Test
    void changesItemsAndTokensForOtherPlugins() {
        ValderenRenameAPI api = new ValderenRenameAPI();
        Player steve = server.join("Steve", false, List.of());
        ItemStack item = new ItemStack(Material.STONE);
        api.changeDisplayName(steve, item, "Rock");
        // The literal is a backslash followed by n, the typed form, and the lore comes back split
        // there into two lines.
        api.changeLore(steve, item, "One\\nTwo");
        assertEquals("Rock", item.getItemMeta().getDisplayName());
        assertEquals(List.of("One", "Two"), item.getItemMeta().getLore());

        String uuid = steve.getUniqueId().toString();
        api.giveRenameTokens(steve, 5);
        // Five given then two taken leaves three, and set then overwrites the balance instead of
        // adding to it.
        api.takeRenameTokens(uuid, 2);
        assertEquals(3, api.getRenameTokens(uuid));
        api.setRenameTokens(uuid, 8);
        assertEquals(8, api.getRenameTokens(uuid));
    }
}
