// Stand-in for the Bukkit API (no Minecraft server can be had here): a player with an item in hand,
// operator status or a set of permissions, and the messages sent to them.
package org.bukkit.entity;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.OfflinePlayer;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;

public class Player implements OfflinePlayer, CommandSender {

    private final String name;
    private final UUID uuid;
    private final boolean op;
    private final Set<String> permissions;
    private ItemStack itemInHand = new ItemStack(Material.AIR);
    public final List<String> messages = new ArrayList<>();

    public Player(String name, boolean op, Collection<String> permissions) {
        this.name = name;
        // As an offline-mode server derives it from the name
        this.uuid = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
        this.op = op;
        this.permissions = new HashSet<>(permissions);
    }

    public UUID getUniqueId() {
        return uuid;
    }

    public String getName() {
        return name;
    }

    public boolean isOnline() {
        return Bukkit.getOnlinePlayers().contains(this);
    }

    public boolean isOp() {
        return op;
    }

    public boolean hasPermission(String permission) {
        return op || permissions.contains(permission);
    }

    public ItemStack getItemInHand() {
        return itemInHand;
    }

    public void setItemInHand(ItemStack item) {
        itemInHand = item == null ? new ItemStack(Material.AIR) : item;
    }

    public void updateInventory() {
    }

    public void sendMessage(String message) {
        messages.add(message);
    }
}
