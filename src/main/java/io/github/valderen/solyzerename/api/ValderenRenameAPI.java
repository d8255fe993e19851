/*
 * Thin facade over the plugin's static managers: each method hands its arguments unchanged to
 * Main.itemManager or Main.tokenManager. Token calls that take a Player turn its UUID into a
 * string, while the other token calls take that string directly. The plugin must be enabled first,
 * because every call dereferences those static fields.
 */
package io.github.valderen.solyzerename.api;

import io.github.valderen.solyzerename.Main;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class ValderenRenameAPI {

    /**
     * Captured once, when the API object is created, so it is null if the object is built before
     * onEnable has run.
     */
    Main plugin = Main.getInstance();


    public void changeDisplayName (Player player, ItemStack itemStack, String newDisplayName) {
        Main.itemManager.changeDisplayName(player, itemStack, newDisplayName);
    }

    /**
     * The lore strings arrive as an array, and a call with no strings passes an empty array.
     */
    public void changeLore (Player player, ItemStack itemStack, String... newLore) {
        Main.itemManager.setLore(player, itemStack, newLore);
    }

    public void changeMaterial (Player player, ItemStack itemStack, Material newMaterial) {
        Main.itemManager.changeMaterial(player, itemStack, newMaterial);
    }

    /**
     * Same delegate as glowItem below, so both names behave the same.
     */
    public void glowItemStack (Player player, ItemStack itemStack) {
        Main.itemManager.glowItem(player, itemStack);
    }

    /**
     * Same delegate as unGlowItem below.
     */
    public void unGlowItemStack (Player player, ItemStack itemStack) {
        Main.itemManager.unGlowItem(player, itemStack);
    }

    public void addLore (Player player, ItemStack itemStack, String loreString) {
        Main.itemManager.addLore(player, itemStack, loreString);
    }

    public void removeLore (Player player, ItemStack itemStack) {
        Main.itemManager.removeLore(player, itemStack);
    }

    public void hideFlags (Player player, ItemStack itemStack) {
        Main.itemManager.hideFlags(player, itemStack);
    }

    public void showFlags (Player player, ItemStack itemStack) {
        Main.itemManager.showFlags(player, itemStack);
    }

    public void setBookAuthor (Player player, ItemStack itemStack, String author) {
        Main.itemManager.setBookAuthor(player, itemStack, author);
    }

    public void cleanItem (Player player, ItemStack itemStack) {
        Main.itemManager.cleanItem(player, itemStack);
    }

    /**
     * Token balances are keyed by the player's UUID in the string form that
     * getUniqueId().toString() produces.
     */
    public void giveRenameTokens (Player player, int amount) {
        Main.tokenManager.giveTokens(player.getUniqueId().toString(), amount);
    }

    public void glowItem (Player player, ItemStack itemStack) {
        Main.itemManager.glowItem(player, itemStack);
    }

    public void unGlowItem (Player player, ItemStack itemStack) {
        Main.itemManager.unGlowItem(player, itemStack);
    }

    /**
     * The uuid must use the same string form as giveRenameTokens and Main's insertUUID, or it will
     * address a different key.
     */
    public void takeRenameTokens (String uuid, int amount) {
        Main.tokenManager.takeTokens(uuid, amount);
    }

    public int getRenameTokens (String uuid) {
        return Main.tokenManager.getTokens(uuid);
    }

    public void setRenameTokens (String uuid, int amount) {
        Main.tokenManager.setTokens(uuid, amount);
    }

    public void resetRenameTokens (String uuid) {
        Main.tokenManager.resetTokens(uuid);
    }

}
