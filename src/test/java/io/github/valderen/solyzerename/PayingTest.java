/*
 * Checks when a paid command charges: too few tokens stop it, operators and holders of the
 * unlimited permission go free while their options are on, and the plus/minus messages can be
 * turned off.
 */
package io.github.valderen.solyzerename;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import io.github.valderen.solyzerename.config.ConfigValue;

import java.util.List;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;

class PayingTest extends PluginTest {

    @Test
    void tooFewTokensLeavesItemAndBalance() {
        Player steve = steve(Material.DIAMOND_SWORD, 2, "sr.item.rename");
        server.dispatch(steve, "rename Costly");
        // Rename costs 3, so with 2 tokens the name stays unset, the balance stays 2 and the
        // refusal reports that balance.
        assertNull(steve.getItemInHand().getItemMeta().getDisplayName());
        assertEquals(2, tokens(steve));
        assertLastSaid(steve.messages, "You have \u00A7f2 \u00A77rename tokens.");
    }

    @Test
    void operatorsAndUnlimitedHoldersAreFreeWhenTheOptionsSay() {
        // The operator is granted no permissions and gets no balance set, yet still renames.
        Player op = server.join("Admin", true, List.of());
        op.setItemInHand(new ItemStack(Material.STONE));
        server.dispatch(op, "rename Free");
        assertEquals("\u00A77Free", op.getItemInHand().getItemMeta().getDisplayName());

        Player steve = steve(Material.STONE, 0, "sr.item.rename", "sr.tokens.unlimited");
        server.dispatch(steve, "rename Free");
        assertEquals("\u00A77Free", steve.getItemInHand().getItemMeta().getDisplayName());

        Main.configManager.setBoolean(ConfigValue.OP_UNLIMITED_TOKENS.getPath(), false);
        Main.configManager.setBoolean(ConfigValue.PERMISSION_UNLIMITED_TOKENS.getPath(), false);
        // With both options off neither player can pay, so both names stay Free.
        server.dispatch(steve, "rename Paid");
        server.dispatch(op, "rename Paid");
        assertEquals("\u00A77Free", steve.getItemInHand().getItemMeta().getDisplayName());
        assertEquals("\u00A77Free", op.getItemInHand().getItemMeta().getDisplayName());
    }

    @Test
    void paysQuietlyWhenPlusMinusMessagesAreOff() {
        Main.configManager.setBoolean(ConfigValue.SEND_TOKEN_PLUS_MINUS_MESSAGES.getPath(), false);
        Player steve = steve(Material.STONE, 3, "sr.item.rename");
        server.dispatch(steve, "rename Quiet");
        assertEquals(0, tokens(steve));
        // Steve receives a single message in all, so paying adds no minus line.
        assertEquals(1, steve.messages.size());
    }
}
