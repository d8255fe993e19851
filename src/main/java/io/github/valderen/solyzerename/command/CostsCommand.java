/*
 * Shows a player the configured price list for the item actions. After the player and
 * sr.tokens.costs checks, it reads the ITEM_ACTION_COSTS lines from config and feeds in each
 * action's cost. It optionally centers the message and sends it. Unlike the other replies, the
 * list goes out without the plugin prefix. Nothing is changed, and all values are read on every
 * call.
 */
package io.github.valderen.solyzerename.command;

import io.github.valderen.solyzerename.Main;
import io.github.valderen.solyzerename.config.ConfigValue;
import io.github.valderen.solyzerename.utility.Message;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CostsCommand implements CommandExecutor {

    Main plugin = Main.getInstance();

    public CostsCommand() {
        plugin.getCommand("costs").setExecutor(this);
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // Non-players are turned away here even though listing costs needs no held item.
        if (!(sender instanceof Player)) {
            new Message(Main.prefix + Main.configManager.getString(ConfigValue.COMMAND_NO_PLAYER.getPath())).send(sender);
            return true;
        }

        Player p = (Player) sender;

        if (!p.hasPermission("sr.tokens.costs")) {
            new Message(Main.prefix + Main.configManager.getString(ConfigValue.COMMAND_NO_PERMISSION.getPath())).send(p);
            return true;
        }

        // Eleven costs are added in a fixed order, alphabetical by action from addlore to unglow.
        // Which number ends up in which configured line depends on this order and on how Message
        // applies successive replacements. A new action therefore needs both a call here and
        // matching text in the configured list.
        Message message = new Message(Main.configManager.getList(ConfigValue.ITEM_ACTION_COSTS.getPath()).toArray(new String[0]))
                .withReplacement(Main.configManager.getInteger(ConfigValue.ITEM_ADDLORE_COST.getPath()))
                .withReplacement(Main.configManager.getInteger(ConfigValue.ITEM_CLEAN_COST.getPath()))
                .withReplacement(Main.configManager.getInteger(ConfigValue.ITEM_GLOW_COST.getPath()))
                .withReplacement(Main.configManager.getInteger(ConfigValue.ITEM_HIDEFLAGS_COST.getPath()))
                .withReplacement(Main.configManager.getInteger(ConfigValue.ITEM_REMOVELORE_COST.getPath()))
                .withReplacement(Main.configManager.getInteger(ConfigValue.ITEM_RENAME_COST.getPath()))
                .withReplacement(Main.configManager.getInteger(ConfigValue.ITEM_SETAUTHOR_COST.getPath()))
                .withReplacement(Main.configManager.getInteger(ConfigValue.ITEM_SETLORE_COST.getPath()))
                .withReplacement(Main.configManager.getInteger(ConfigValue.ITEM_SETMATERIAL_COST.getPath()))
                .withReplacement(Main.configManager.getInteger(ConfigValue.ITEM_SHOWFLAGS_COST.getPath()))
                .withReplacement(Main.configManager.getInteger(ConfigValue.ITEM_UNGLOW_COST.getPath()));

        // Centering happens only when ITEM_ACTION_COSTS_CENTER is true; otherwise the lines are
        // sent as configured.
        if (Main.configManager.getBoolean(ConfigValue.ITEM_ACTION_COSTS_CENTER.getPath())) message.center();

        message.send(p);

        return true;
    }
}
