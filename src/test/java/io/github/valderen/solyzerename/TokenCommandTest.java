/*
 * Drives the token command from the console and from players, checking balances through the token
 * manager, the messages each side receives and each refusal.
 */
package io.github.valderen.solyzerename;

import static org.junit.jupiter.api.Assertions.assertEquals;

import io.github.valderen.solyzerename.config.ConfigValue;

import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.Test;

class TokenCommandTest extends PluginTest {

    @Test
    void ownBalanceUnderEveryAlias() {
        Player steve = steve(Material.AIR, 1, "sr.tokens.balance.self");
        // A balance of one is worded in the singular.
        server.dispatch(steve, "renametoken");
        assertLastSaid(steve.messages, "You have \u00A7f1 \u00A77rename token.");
        server.dispatch(steve, "token");
        server.dispatch(steve, "renametokens");
        // The token and renametokens aliases each add one more balance line, three in all.
        assertEquals(3, steve.messages.size());
    }

    @Test
    void giveAddsToBalanceAndTellsThePlayer() {
        Player steve = steve(Material.AIR, 0);
        server.dispatch(server.console, "token give Steve 5");
        assertEquals(5, tokens(steve));
        assertLastSaid(server.console.messages, "You gave \u00A7bSteve \u00A7f5x \u00A7arename tokens!");
        // The receiving player gets a plus line as well as the console's confirmation.
        assertLastSaid(steve.messages, "+ \u00A76" + "5x Rename Tokens");
    }

    @Test
    void giveToAnOnlinePlayerWithNoBalanceYet() {
        // Online before the plugin was enabled, so never inserted on join
        Player alex = new Player("Alex", false, List.of());
        // Give has to create the missing balance, ending at exactly 5.
        Bukkit.getOnlinePlayers().add(alex);
        server.dispatch(server.console, "token give Alex 5");
        assertEquals(5, tokens(alex));
    }

    @Test
    void takeRemovesFromBalanceButNotAboveIt() {
        Player steve = steve(Material.AIR, 5);
        server.dispatch(server.console, "token take Steve 2");
        assertEquals(3, tokens(steve));
        assertLastSaid(server.console.messages, "You took \u00A7f2x \u00A7arename tokens from \u00A7bSteve\u00A7a!");
        assertLastSaid(steve.messages, "- \u00A76" + "2x Rename Tokens");
        // Taking 4 from 3 is refused whole rather than cut to zero, so 3 remains.
        server.dispatch(server.console, "token take Steve 4");
        assertEquals(3, tokens(steve));
        assertLastSaid(server.console.messages, "You can't take more than the amount the player has!");
    }

    @Test
    void balanceOfAnotherPlayer() {
        steve(Material.AIR, 7);
        // bal is taken as the balance subcommand for a named player.
        server.dispatch(server.console, "token bal Steve");
        assertLastSaid(server.console.messages, "Steve \u00A77has \u00A7f7 \u00A77rename tokens.");
    }

    @Test
    void setReplacesBalanceButNotWithANegative() {
        Player steve = steve(Material.AIR, 9);
        // steve() set the 9 through the console, whose last message confirms it.
        assertLastSaid(server.console.messages, "rename token balance to \u00A7f9\u00A7a!");
        // A negative set is refused and the balance stays 9.
        server.dispatch(server.console, "token set Steve -1");
        assertEquals(9, tokens(steve));
        assertLastSaid(server.console.messages, "The set amount must be positive!");
    }

    @Test
    void resetGoesBackToTheDefaultAmount() {
        // The default is changed in the loaded config and saved, so reset goes to 2.
        Main.configManager.config.set(ConfigValue.TOKEN_DEFAULT_AMOUNT.getPath(), 2);
        Main.configManager.save();
        Player steve = steve(Material.AIR, 9);
        server.dispatch(server.console, "token reset Steve");
        assertEquals(2, tokens(steve));
        assertLastSaid(server.console.messages, "You reset \u00A7bSteve\u00A7a's \u00A7arename token balance!");
    }

    @Test
    void refusesBadArgumentsUnknownPlayersAndMissingPermission() {
        Player steve = steve(Material.AIR, 4);
        // A non-number amount and a missing amount both answer with that subcommand's usage.
        server.dispatch(server.console, "token give Steve many");
        assertLastSaid(server.console.messages, "Usage: /token give <player> <amount>");
        server.dispatch(server.console, "token take Steve");
        assertLastSaid(server.console.messages, "Usage: /token take <player> <amount>");
        // An unknown name is shown back in gold inside the error.
        server.dispatch(server.console, "token set Nobody 3");
        assertLastSaid(server.console.messages, "Player \u00A76Nobody \u00A7ccould not be found!");
        // Steve holds no token permissions, so his own give is refused and his 4 tokens stay.
        server.dispatch(steve, "token give Steve 100");
        assertLastSaid(steve.messages, "You do not have permission to execute this command!");
        assertEquals(4, tokens(steve));
    }
}
