// Stand-in for the Bukkit API (no Minecraft server can be had here): an item's material, amount and meta.
package org.bukkit.inventory;

import java.util.Map;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.meta.BookMeta;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {

    private final Material type;
    private final int amount;
    private ItemMeta meta;

    public ItemStack(Material type) {
        this(type, 1, (short) 0);
    }

    /**
     * The damage argument is ignored here; Bukkit keeps it as the item's durability.
     */
    public ItemStack(Material type, int amount, short damage) {
        this.type = type;
        this.amount = amount;
        this.meta = copyMeta(null);
    }

    public Material getType() {
        return type;
    }

    public int getAmount() {
        return amount;
    }

    // A copy: changes count once it is set back
    public ItemMeta getItemMeta() {
        return copyMeta(meta);
    }

    public boolean setItemMeta(ItemMeta itemMeta) {
        meta = copyMeta(itemMeta);
        return true;
    }

    public Map<Enchantment, Integer> getEnchantments() {
        return meta.getEnchants();
    }

    public void addUnsafeEnchantment(Enchantment enchantment, int level) {
        meta.addEnchant(enchantment, level, true);
    }

    // Meta of the kind this material takes
    private ItemMeta copyMeta(ItemMeta from) {
        return type == Material.WRITTEN_BOOK ? new BookMeta(from) : new ItemMeta(from);
    }
}
