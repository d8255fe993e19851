// Example server: does a Minecraft server's part for SolyzeRename, since none can run here. It loads the plugin from
// plugin.yml with its data folder at run/plugins/SolyzeRename, enables it, then reads lines from standard input:
//   join NAME [op | PERMISSION...]   a player joins, as an operator or granted just those permissions
//   NAME hold MATERIAL               a new item of that material in the player's hand
//   NAME /COMMAND ARGS...            the player types a command; console /COMMAND ARGS... for the console
//   NAME papi TEXT                   TEXT with its placeholders filled by PlaceholderAPI
// It prints what each one receives as [NAME] text, and the player's held item after each of their commands.
package example;

import io.github.valderen.solyzerename.Main;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

import me.clip.placeholderapi.PlaceholderAPI;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.BookMeta;
import org.bukkit.inventory.meta.ItemMeta;

public class ExampleServer {

    public final Main plugin = new Main();
    public final ConsoleCommandSender console = new ConsoleCommandSender();

    public ExampleServer(File pluginsFolder) {
        Bukkit.getPluginManager().enablePlugin("PlaceholderAPI");
        plugin.init(pluginsFolder);
        plugin.onEnable();
    }

    public Player join(String name, boolean op, List<String> permissions) {
        Player player = new Player(name, op, permissions);
        Bukkit.getOnlinePlayers().add(player);
        Bukkit.getPluginManager().callEvent(new PlayerJoinEvent(player));
        return player;
    }

    // A command line as the sender types it, without its slash
    public void dispatch(CommandSender sender, String line) {
        String[] words = line.split(" ");
        PluginCommand command = plugin.getCommand(words[0]);
        if (command == null) {
            sender.sendMessage("Unknown command.");
            return;
        }
        command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
    }

    public void handle(String line) {
        String[] parts = line.trim().split(" ", 2);
        String rest = parts.length > 1 ? parts[1] : "";
        Player typed = null;
        if (parts[0].equals("join")) {
            List<String> words = Arrays.asList(rest.split(" "));
            boolean op = words.size() == 2 && words.get(1).equals("op");
            join(words.get(0), op, op ? List.of() : words.subList(1, words.size()));
        } else if (parts[0].equals("console") && rest.startsWith("/")) {
            dispatch(console, rest.substring(1));
        } else {
            Player player = (Player) Bukkit.getOfflinePlayer(parts[0]);
            if (player == null) {
                System.out.println("[server] no such player or line: " + line);
            } else if (rest.startsWith("/")) {
                dispatch(player, rest.substring(1));
                typed = player;
            } else if (rest.startsWith("hold ")) {
                player.setItemInHand(new ItemStack(Material.valueOf(rest.substring(5).trim().toUpperCase())));
            } else if (rest.startsWith("papi ")) {
                System.out.println("[" + player.getName() + " papi] " + strip(PlaceholderAPI.setPlaceholders(player, rest.substring(5))));
            }
        }
        printReceived("console", console.messages);
        for (Player online : Bukkit.getOnlinePlayers()) {
            printReceived(online.getName(), online.messages);
        }
        if (typed != null) printHeld(typed);
    }

    private static void printReceived(String name, List<String> messages) {
        messages.forEach(message -> System.out.println("[" + name + "] " + strip(message)));
        messages.clear();
    }

    private static void printHeld(Player player) {
        ItemStack item = player.getItemInHand();
        ItemMeta meta = item.getItemMeta();
        System.out.println("[" + player.getName() + " holds] " + item.getAmount() + " " + item.getType()
                + ", name: " + strip(meta.getDisplayName()) + ", lore: " + strip(String.valueOf(meta.getLore()))
                + ", enchantments: " + meta.getEnchants() + ", flags: " + meta.getItemFlags()
                + (meta instanceof BookMeta ? ", author: " + strip(((BookMeta) meta).getAuthor()) : ""));
    }

    private static String strip(String text) {
        return text == null ? null : text.replaceAll("\u00A7.", "");
    }

    public static void main(String[] args) throws IOException {
        ExampleServer server = new ExampleServer(new File("run/plugins"));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            try {
                if (!line.isBlank()) server.handle(line);
            } catch (RuntimeException ex) {
                System.out.println("[server] could not run '" + line + "': " + ex);
            }
        }
        server.plugin.onDisable();
    }
}
