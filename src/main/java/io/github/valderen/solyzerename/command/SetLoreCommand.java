/*
 * Handles the setlore command. A player with sr.item.setlore who holds any non-air item and gives
 * at least one argument pays the configured lore cost. Main.itemManager.setLore then applies the
 * arguments to that item. Each failed check sends its own config message and ends the command with
 * true.
 */
package io.github.valderen.solyzerename.command;

import io.github.valderen.solyzerename.Main;
import io.github.valderen.solyzerename.config.ConfigValue;
import io.github.valderen.solyzerename.utility.Message;
import io.github.valderen.solyzerename.utility.Utils;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class SetLoreCommand implements CommandExecutor {

	Main plugin = Main.getInstance();
	
	public SetLoreCommand() {
        plugin.getCommand("setlore").setExecutor(this);
	}
	
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
    	
    	if(!(sender instanceof Player)) {
    		new Message(Main.prefix + Main.configManager.getString(ConfigValue.COMMAND_NO_PLAYER.getPath())).send(sender);
    		return true;
    	}
    	
    	Player p = (Player)sender;
    	
    	if(!p.hasPermission("sr.item.setlore")) {
    		new Message(Main.prefix + Main.configManager.getString(ConfigValue.COMMAND_NO_PERMISSION.getPath())).send(p);
    		return true;
    	}
    	
    	ItemStack holding = p.getItemInHand();
    	
    	if(holding == null || holding.getType() == Material.AIR) {
    		new Message(Main.prefix + Main.configManager.getString(ConfigValue.ITEM_SETLORE_NO_ITEM.getPath())).send(p);
    		return true;
    	}
    	
	    if(args.length == 0) {
	    	new Message(Main.prefix + Main.configManager.getString(ConfigValue.ITEM_SETLORE_NO_ARGS.getPath())).send(p);
	    	return true;
	    }
	    
	    // The cost check follows the item and argument checks, so nothing is charged for a
	    // rejected call. A false result stops the command with no message sent from here.
	    if(!Utils.handleCost(p, ConfigValue.ITEM_SETLORE_COST)) {
	    	return true;
	    }
	    
	    // The raw argument array is passed on unjoined, leaving it to setLore how words become
	    // lore lines.
	    Main.itemManager.setLore(p, holding, args);
	    
	    return true;
    	
    }

}
