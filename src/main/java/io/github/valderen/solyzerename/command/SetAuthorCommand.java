/*
 * Handles the setauthor command, which sets the author of the written book a player holds. Checks
 * run in a fixed order: player sender, the sr.book.setauthor permission, a held written book, at
 * least one argument, then the configured cost. Only after all of these pass does
 * Main.itemManager.setBookAuthor apply the change.
 */
package io.github.valderen.solyzerename.command;

import io.github.valderen.solyzerename.Main;
import io.github.valderen.solyzerename.config.ConfigValue;
import io.github.valderen.solyzerename.utility.Message;
import io.github.valderen.solyzerename.utility.Utils;

import org.apache.commons.lang.StringUtils;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class SetAuthorCommand implements CommandExecutor {

	Main plugin = Main.getInstance();
	
	public SetAuthorCommand() {
        plugin.getCommand("setauthor").setExecutor(this);
	}
	
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
    	
    	if(!(sender instanceof Player)) {
    		new Message(Main.prefix + Main.configManager.getString(ConfigValue.COMMAND_NO_PLAYER.getPath())).send(sender);
    		return true;
    	}
    	
    	Player p = (Player)sender;
    	
    	if(!p.hasPermission("sr.book.setauthor")) {
    		new Message(Main.prefix + Main.configManager.getString(ConfigValue.COMMAND_NO_PERMISSION.getPath())).send(p);
    		return true;
    	}
    	
    	ItemStack holding = p.getItemInHand();
    	
    	// Any held type other than WRITTEN_BOOK, including an empty hand, is rejected here before
    	// anything is charged.
    	if(holding == null || holding.getType() != Material.WRITTEN_BOOK) {
    		new Message(Main.prefix + Main.configManager.getString(ConfigValue.ITEM_SETAUTHOR_NO_ITEM.getPath())).send(p);
    		return true;
    	}
    	
	    if(args.length == 0) {
	    	new Message(Main.prefix + Main.configManager.getString(ConfigValue.ITEM_SETAUTHOR_NO_ARGS.getPath())).send(p);
	    	return true;
	    }
	    
	    // Cost is checked last, so a failed earlier check never charges. When handleCost returns
	    // false the command stops without sending a message of its own.
	    if(!Utils.handleCost(p, ConfigValue.ITEM_SETAUTHOR_COST)) {
	    	return true;
	    }
	    
	    // All arguments are joined with single spaces before color codes are applied, so
	    // /setauthor a b sets the author to a b.
	    String author = Utils.color(StringUtils.join(args, " "));
	    
	    Main.itemManager.setBookAuthor(p, holding, author);
	    
	    return true;
    	
    }

}
