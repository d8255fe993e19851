/*
 * Applies cosmetic edits to an item for a player: name, lore, material, item flags, glow and book
 * author. Each edit is confirmed with a configured success message prefixed by Main.prefix. Most
 * methods follow one pattern: read the ItemMeta, change it, write it back onto the same stack with
 * setItemMeta, then call updateInventory so the client shows the change. changeMaterial instead
 * builds a new stack and puts it in the player's hand. setLore and addLore format raw text and
 * pass the result to changeLore.
 */
package io.github.valderen.solyzerename.renameutility;

import io.github.valderen.solyzerename.Main;
import io.github.valderen.solyzerename.config.ConfigValue;
import io.github.valderen.solyzerename.utility.Message;
import io.github.valderen.solyzerename.utility.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.BookMeta;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemManager {

    Main plugin = Main.getInstance();

    /**
     * Edits to the meta take effect only once it is passed back through setItemMeta, so each
     * method ends with that call before refreshing the inventory.
     */
    public void changeDisplayName(Player p, ItemStack itemStack, String displayName) {
        // Get the item meta
        ItemMeta meta = itemStack.getItemMeta();

        // Set the display name
        meta.setDisplayName(displayName);

        // Apply the item meta to the item stack
        itemStack.setItemMeta(meta);

        // Update the player's inventory
        p.updateInventory();

        new Message(Main.prefix + Main.configManager.getString(ConfigValue.ITEM_RENAME_SUCCESS)).send(p);
    }

    public void changeLore(Player p, ItemStack itemStack, List<String> lore) {
        // Get the item meta
        ItemMeta meta = itemStack.getItemMeta();

        // Set the lore
        meta.setLore(lore);

        // Apply the item meta to the item stack
        itemStack.setItemMeta(meta);

        // Update the player's inventory
        p.updateInventory();
        new Message(Main.prefix + Main.configManager.getString(ConfigValue.ITEM_SETLORE_SUCCESS)).send(p);
    }

    public void removeLore(Player p, ItemStack itemStack) {
        // Get the item meta
        ItemMeta meta = itemStack.getItemMeta();

        // Remove the lore
        meta.setLore(null);

        // Apply the item meta to the item stack
        itemStack.setItemMeta(meta);

        // Update the player's inventory
        p.updateInventory();
        new Message(Main.prefix + Main.configManager.getString(ConfigValue.ITEM_REMOVELORE_SUCCESS)).send(p);
    }

    /**
     * Builds a fresh stack of the new material with the same amount and data value 0, then copies
     * the old meta and every enchantment onto it. The passed stack is left unchanged, and
     * p.setItemInHand replaces whatever the player holds, whichever stack was passed in.
     */
    public void changeMaterial(Player p, ItemStack itemStack, Material material) {
        // Get the item meta
        ItemMeta meta = itemStack.getItemMeta();

        // Set the item material
        ItemStack cloned = new ItemStack(material, itemStack.getAmount(), (short) 0);
        cloned.setItemMeta(meta);
        for (Map.Entry<Enchantment, Integer> entry : itemStack.getEnchantments().entrySet()) {
            // addUnsafeEnchantment skips level and applicability checks, so enchantments keep
            // their levels even when the new material could not normally hold them.
            cloned.addUnsafeEnchantment(entry.getKey(), entry.getValue());
        }

        p.setItemInHand(cloned);


        // Update the player's inventory
        p.updateInventory();
        new Message(Main.prefix + Main.configManager.getString(ConfigValue.ITEM_SETMATERIAL_SUCCESS)).send(p);
    }

    /**
     * ItemFlag.values() covers every flag, so this hides all tooltip sections, such as
     * enchantments and attributes, in one call. showFlags removes them all the same way.
     */
    public void hideFlags(Player p, ItemStack itemStack) {
        ItemMeta meta = itemStack.getItemMeta();
        meta.addItemFlags(ItemFlag.values());
        itemStack.setItemMeta(meta);
        p.updateInventory();
        new Message(Main.prefix + Main.configManager.getString(ConfigValue.ITEM_HIDEFLAGS_SUCCESS)).send(p);
    }

    public void showFlags(Player p, ItemStack itemStack) {
        ItemMeta meta = itemStack.getItemMeta();
        meta.removeItemFlags(ItemFlag.values());
        itemStack.setItemMeta(meta);
        p.updateInventory();
        new Message(Main.prefix + Main.configManager.getString(ConfigValue.ITEM_SHOWFLAGS_SUCCESS)).send(p);
    }

    /**
     * Clears only the custom name and lore; enchantments, flags and the rest of the meta stay.
     */
    public void cleanItem(Player p, ItemStack itemStack) {
        ItemMeta meta = itemStack.getItemMeta();

        meta.setDisplayName(null);
        meta.setLore(null);

        itemStack.setItemMeta(meta);
        p.updateInventory();
        new Message(Main.prefix + Main.configManager.getString(ConfigValue.ITEM_CLEAN_SUCCESS)).send(p);
    }

    public void glowItem(Player p, ItemStack itemStack) {
        ItemMeta meta = itemStack.getItemMeta();

        // Lure at level 0 with the level restriction ignored gives the enchantment glint without a
        // real effect, and HIDE_ENCHANTS keeps the Lure line out of the tooltip.
        meta.addEnchant(Enchantment.LURE, 0, true);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);

        itemStack.setItemMeta(meta);
        p.updateInventory();
        new Message(Main.prefix + Main.configManager.getString(ConfigValue.ITEM_GLOW_SUCCESS)).send(p);
    }

    public void unGlowItem(Player p, ItemStack itemStack) {
        ItemMeta meta = itemStack.getItemMeta();

        // Only the level 0 Lure that glowItem adds, with the flag that hides it
        if (meta.getEnchantLevel(Enchantment.LURE) == 0) meta.removeEnchant(Enchantment.LURE);
        // The flag is removed even when Lure was not, so any other enchantments on the item become
        // visible again.
        meta.removeItemFlags(ItemFlag.HIDE_ENCHANTS);

        itemStack.setItemMeta(meta);
        p.updateInventory();
        new Message(Main.prefix + Main.configManager.getString(ConfigValue.ITEM_UNGLOW_SUCCESS)).send(p);
    }

    public void setBookAuthor(Player p, ItemStack itemStack, String author) {
        // Precondition: the item must carry BookMeta, such as a written book, or this cast throws
        // ClassCastException.
        BookMeta bookMeta = (BookMeta) itemStack.getItemMeta();
        bookMeta.setAuthor(author);
        itemStack.setItemMeta(bookMeta);
        p.updateInventory();
        new Message(Main.prefix + Main.configManager.getString(ConfigValue.ITEM_SETAUTHOR_SUCCESS.getPath())).send(p);
    }

    public void setLore(Player p, ItemStack itemStack, String... lore) {
        List<String> coloredLore = new ArrayList<>();
        // Joins the arguments with spaces, then splits on a literal backslash followed by n, so
        // typing \n in a command starts a new lore line. For example, the arguments
        // "&aHello\nWorld" give two lines, each passed through Utils.color.
        String[] splitLore = StringUtils.join(lore, " ").split("\\\\n");
        for (String loreString : splitLore) {
            coloredLore.add(Utils.color(loreString));
        }
        changeLore(p, itemStack, coloredLore);
    }

    public void addLore(Player p, ItemStack itemStack, String... loreString) {
        ItemMeta meta = itemStack.getItemMeta();
        List<String> lore = meta.getLore();
        // Items without lore return null
        if (lore == null) {
            lore = new ArrayList<>();
        }
        // All arguments become one new line appended at the end. Unlike setLore, \n is not split
        // here.
        lore.add(Utils.color(StringUtils.join(loreString, " ")));
        // changeLore sends its own set-lore message, so the player sees that message followed by
        // the add-lore one.
        Main.itemManager.changeLore(p, itemStack, lore);
        new Message(Main.prefix + Main.configManager.getString(ConfigValue.ITEM_ADDLORE_SUCCESS.getPath())).send(p);
    }
}
