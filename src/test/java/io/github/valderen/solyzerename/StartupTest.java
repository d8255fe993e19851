/*
 * Checks what enabling the plugin leaves behind: a config holding every ConfigValue path, a token
 * data file, the prefix and balances for players. A second server over the same folder picks up
 * the edited config.
 */
package io.github.valderen.solyzerename;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import example.ExampleServer;
import io.github.valderen.solyzerename.config.ConfigValue;

import java.io.File;
import java.util.List;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.Test;

class StartupTest extends PluginTest {

    @Test
    void writesEveryDefaultAndGivesOnlineAndJoiningPlayersABalance() throws Exception {
        File folder = new File(plugins, "SolyzeRename");
        YamlConfiguration config = YamlConfiguration.loadConfiguration(new File(folder, "config.yml"));
        for (ConfigValue value : ConfigValue.values()) {
            assertTrue(config.contains(value.getPath()), value.getPath());
        }
        assertTrue(new File(folder, "token_data.yml").exists());
        // The prefix is kept with its & codes untranslated.
        assertEquals("&b&lS&6&lR &8» &f", Main.prefix);

        // Online joins before the restart and never joins again, so his balance of 4 must come
        // from enabling the plugin.
        Player online = server.join("Online", false, List.of());
        config.set(ConfigValue.USE_PREFIX.getPath(), false);
        config.set(ConfigValue.TOKEN_DEFAULT_AMOUNT.getPath(), 4);
        // With the token data deleted, balances start over from the new default of 4.
        assertTrue(new File(folder, "token_data.yml").delete());
        config.save(new File(folder, "config.yml"));
        server = new ExampleServer(plugins);
        assertEquals("", Main.prefix);
        assertEquals(4, tokens(online));
        assertEquals(4, tokens(server.join("Later", false, List.of())));
    }

    @Test
    void missingConfigPathIsNamed() {
        // A path missing from config.yml fails with a NullPointerException whose message names
        // that path.
        Exception missing = assertThrows(NullPointerException.class, () -> Main.configManager.getString("option.nothing"));
        assertEquals("config.yml does not contain 'option.nothing'!", missing.getMessage());
    }
}
