package io.github.valderen.solyzerename;

import static org.junit.jupiter.api.Assertions.assertTrue;

import example.ExampleServer;

import java.io.File;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.io.TempDir;

// Enables the plugin as the example server does, in a fresh plugins folder for each test
abstract class PluginTest {

    @TempDir
    File plugins;
    ExampleServer server;

    @BeforeEach
    void enable() {
        // The online player list outlives each test, so it is emptied before the plugin is enabled
        // again.
        Bukkit.getOnlinePlayers().clear();
        server = new ExampleServer(plugins);
    }

    // Steve joins with the permissions, holds the material, and the console sets his tokens
    Player steve(Material material, int tokens, String... permissions) {
        Player steve = server.join("Steve", false, List.of(permissions));
        steve.setItemInHand(new ItemStack(material));
        // The console's confirmation of this set stays in console.messages, and some tests read
        // it.
        server.dispatch(server.console, "token set Steve " + tokens);
        return steve;
    }

    int tokens(Player player) {
        return Main.tokenManager.getTokens(player.getUniqueId().toString());
    }

    static void assertLastSaid(List<String> messages, String text) {
        // Only the end is compared because messages start with the configured prefix.
        assertTrue(messages.get(messages.size() - 1).endsWith(text), messages.toString());
    }
}
