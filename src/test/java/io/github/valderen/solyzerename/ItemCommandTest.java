/*
 * Runs each item command as Steve, holding an item with a set balance and only the named
 * permissions, then checks the meta, tokens left and last message. The balances show each price:
 * rename 3, setlore 5, addlore 1, glow 1, hideflags 1, setmaterial 10, setauthor 3, while
 * removelore, unglow, showflags and clean work with no tokens left.
 */
package io.github.valderen.solyzerename;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.EnumSet;
import java.util.List;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.BookMeta;
import org.bukkit.inventory.meta.ItemMeta;
import org.junit.jupiter.api.Test;

class ItemCommandTest extends PluginTest {

    /**
     * Reads the meta from the hand on each call, so it sees whatever stack the last command left
     * there.
     */
    private ItemMeta held(Player player) {
        return player.getItemInHand().getItemMeta();
    }

    @Test
    void renameSetsGreyColouredNameForThreeTokens() {
        Player steve = steve(Material.DIAMOND_SWORD, 5, "sr.item.rename");
        server.dispatch(steve, "rename &bExcalibur Blade");
        // The name gets a grey code in front of the player's own &b, which is translated to the
        // section sign.
        assertEquals("\u00A77\u00A7bExcalibur Blade", held(steve).getDisplayName());
        assertEquals(2, tokens(steve));
        assertLastSaid(steve.messages, "The display name of the item has been changed!");
    }

    @Test
    void setLoreSplitsOnTypedNewLineForFiveTokens() {
        Player steve = steve(Material.DIAMOND_SWORD, 5, "sr.item.setlore");
        // The words that dispatch split on spaces are joined back, and the typed backslash-n
        // splits the lore lines.
        server.dispatch(steve, "setlore First line\\nSecond &aline");
        assertEquals(List.of("First line", "Second \u00A7aline"), held(steve).getLore());
        assertEquals(0, tokens(steve));
        assertLastSaid(steve.messages, "The lore of the item has been changed!");
    }

    @Test
    void addLoreAppendsOneLineForOneToken() {
        Player steve = steve(Material.DIAMOND_SWORD, 1, "sr.item.addlore");
        server.dispatch(steve, "addlore First");
        // The first addlore used Steve's only token, so the console gives one more before the
        // second.
        server.dispatch(server.console, "token give Steve 1");
        server.dispatch(steve, "addlore Second &cline");
        assertEquals(List.of("First", "Second \u00A7cline"), held(steve).getLore());
        assertEquals(0, tokens(steve));
        assertLastSaid(steve.messages, "The lore of the item has been updated!");
    }

    @Test
    void removeLoreIsFree() {
        Player steve = steve(Material.DIAMOND_SWORD, 1, "sr.item.addlore", "sr.item.removelore");
        server.dispatch(steve, "addlore Gone soon");
        server.dispatch(steve, "removelore");
        // Removing the only line leaves no lore at all rather than an empty list.
        assertNull(held(steve).getLore());
        assertLastSaid(steve.messages, "The lore of the item has been removed!");
    }

    @Test
    void glowAddsHiddenLureAndUnglowRemovesIt() {
        Player steve = steve(Material.DIAMOND_SWORD, 1, "sr.item.glow", "sr.item.unglow");
        server.dispatch(steve, "glow");
        // Glow is a lure enchantment hidden by the HIDE_ENCHANTS flag.
        assertTrue(held(steve).getEnchants().containsKey(Enchantment.LURE));
        assertTrue(held(steve).getItemFlags().contains(ItemFlag.HIDE_ENCHANTS));
        assertEquals(0, tokens(steve));
        // Steve has no tokens left here, so unglow succeeding shows it is free.
        server.dispatch(steve, "unglow");
        assertTrue(held(steve).getEnchants().isEmpty());
        assertLastSaid(steve.messages, "The item is no longer glowing!");
    }

    @Test
    void hideFlagsAddsEveryFlagAndShowFlagsRemovesThem() {
        Player steve = steve(Material.DIAMOND_SWORD, 1, "sr.item.hideflags", "sr.item.showflags");
        server.dispatch(steve, "hideflags");
        // Every ItemFlag value is set, not just enchant hiding.
        assertEquals(EnumSet.allOf(ItemFlag.class), held(steve).getItemFlags());
        assertEquals(0, tokens(steve));
        server.dispatch(steve, "showflags");
        assertTrue(held(steve).getItemFlags().isEmpty());
        assertLastSaid(steve.messages, "All item flags have been removed from the item!");
    }

    @Test
    void setMaterialKeepsAmountMetaAndEnchantments() {
        Player steve = steve(Material.DIAMOND_SWORD, 10, "sr.item.setmaterial");
        // A stack of three with a name and an enchantment, so amount, meta and enchantments can
        // each be seen to move to the new material.
        ItemStack sword = new ItemStack(Material.DIAMOND_SWORD, 3, (short) 0);
        ItemMeta meta = sword.getItemMeta();
        meta.setDisplayName("Blade");
        meta.addEnchant(Enchantment.LURE, 1, true);
        sword.setItemMeta(meta);
        steve.setItemInHand(sword);

        // The material is typed in lower case and is still found.
        server.dispatch(steve, "setmaterial iron_sword");
        ItemStack changed = steve.getItemInHand();
        assertEquals(Material.IRON_SWORD, changed.getType());
        assertEquals(3, changed.getAmount());
        assertEquals("Blade", changed.getItemMeta().getDisplayName());
        assertEquals(Map.of(Enchantment.LURE, 1), changed.getEnchantments());
        assertEquals(0, tokens(steve));
    }

    @Test
    void setMaterialKeepsTheGlow() {
        Player steve = steve(Material.DIAMOND_SWORD, 11, "sr.item.glow", "sr.item.setmaterial");
        server.dispatch(steve, "glow");
        server.dispatch(steve, "setmaterial iron_sword");
        assertEquals(Material.IRON_SWORD, steve.getItemInHand().getType());
        // Eleven tokens pay for glow and the change, and the carried glow appears as lure at level
        // 0.
        assertEquals(Map.of(Enchantment.LURE, 0), steve.getItemInHand().getEnchantments());
    }

    @Test
    void setAuthorChangesWrittenBookAuthor() {
        Player steve = steve(Material.WRITTEN_BOOK, 3, "sr.book.setauthor");
        server.dispatch(steve, "setauthor &6The Scribe");
        // Colour codes in the author are translated, but no grey is put in front as it is for
        // names.
        assertEquals("\u00A76The Scribe", ((BookMeta) held(steve)).getAuthor());
        assertEquals(0, tokens(steve));
        assertLastSaid(steve.messages, "The book author has been updated!");
    }

    @Test
    void cleanStripsNameAndLore() {
        Player steve = steve(Material.DIAMOND_SWORD, 4, "sr.item.rename", "sr.item.addlore", "sr.item.clean");
        server.dispatch(steve, "rename Named");
        server.dispatch(steve, "addlore Lore");
        server.dispatch(steve, "clean");
        // Clean clears both the name and the lore, and it runs with no tokens left after rename
        // and addlore.
        assertNull(held(steve).getDisplayName());
        assertNull(held(steve).getLore());
        assertLastSaid(steve.messages, "The item has been cleaned!");
    }

    @Test
    void refusesConsolePermissionEmptyHandAndBadArguments() {
        // The console is refused before any permission or item check.
        server.dispatch(server.console, "rename Nope");
        assertLastSaid(server.console.messages, "You must be a player in order to execute this command!");

        // Rename is left out of the permissions and the hand holds air, so each refusal below can
        // be reached in turn.
        Player steve = steve(Material.AIR, 20, "sr.item.glow", "sr.item.setlore", "sr.item.setmaterial", "sr.book.setauthor");
        server.dispatch(steve, "rename Nope");
        assertLastSaid(steve.messages, "You do not have permission to execute this command!");
        server.dispatch(steve, "glow");
        assertLastSaid(steve.messages, "You must be holding an item to do this!");

        // A plain book is not a written book, so setauthor is refused.
        steve.setItemInHand(new ItemStack(Material.BOOK));
        server.dispatch(steve, "setauthor Nope");
        assertLastSaid(steve.messages, "You're either not holding an item or it's not a written book!");
        server.dispatch(steve, "setlore");
        assertLastSaid(steve.messages, "Usage: /setlore <line1> [line2] [line3] [...]");
        server.dispatch(steve, "setmaterial unobtainium");
        assertLastSaid(steve.messages, "No such material could be found!");
        // None of the refusals changed the item or took a token.
        assertEquals(Material.BOOK, steve.getItemInHand().getType());
        assertEquals(20, tokens(steve));
    }
}
