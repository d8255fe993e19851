// Stand-in for the Bukkit API (no Minecraft server can be had here): a written book's meta.
package org.bukkit.inventory.meta;

public class BookMeta extends ItemMeta {

    private String author;

    public BookMeta(ItemMeta from) {
        super(from);
        if (from instanceof BookMeta) {
            author = ((BookMeta) from).author;
        }
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }
}
