/*
 * Handles the renametoken command, which reads and changes per-player token counts held by
 * Main.tokenManager. With no arguments a player sees their own balance. Otherwise the lowercased
 * first argument picks give, take, balance or bal, set, or reset, and each of these has its own
 * permission node. Every branch looks up a name with Bukkit.getOfflinePlayer and uses that
 * player's UUID string as the key into the token store. All replies are config-driven templates
 * built through Message, prefixed with Main.prefix and filled by chained withReplacement calls.
 */
package io.github.valderen.solyzerename.command;

import io.github.valderen.solyzerename.Main;
import io.github.valderen.solyzerename.config.ConfigValue;
import io.github.valderen.solyzerename.utility.Message;

import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class RenameTokenCommand implements CommandExecutor {

	/**
	 * Filled when the executor is created, before the constructor body runs, so Main.getInstance()
	 * must already return the running plugin.
	 */
	Main plugin = Main.getInstance();
	
	public RenameTokenCommand() {
        // Binds this executor to renametoken; Bukkit's getCommand returns null for a command not
        // declared in the plugin descriptor, so the name must match it.
        plugin.getCommand("renametoken").setExecutor(this);
	}
	
    /**
     * Returns true whenever a reply was sent, errors included. It returns false only when the
     * first argument names no subcommand, which makes Bukkit show the command's usage text.
     */
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
    	
	    if(args.length == 0) {
	    	
	    	// The self-balance view needs a player's UUID, so the console gets the no-player
	    	// message instead.
	    	if(!(sender instanceof Player)) {
	    		new Message(Main.prefix + Main.configManager.getString(ConfigValue.COMMAND_NO_PLAYER.getPath())).send(sender);
	    		return true;
	    	}
	    	
	    	Player p = (Player)sender;
	    	
        	// Creates a store entry for the player before the permission check, so even a player
        	// denied the balance view ends up with a record.
        	if(!Main.tokenManager.contains(p.getUniqueId().toString())) {
        		Main.tokenManager.insertUUID(p.getUniqueId().toString());
        	}
        	
	    	if(!p.hasPermission("sr.tokens.balance.self")) {
	    		new Message(Main.prefix + Main.configManager.getString(ConfigValue.COMMAND_NO_PERMISSION.getPath())).send(p);
	    		return true;
	    	}
        	
        	int balance = Main.tokenManager.getTokens(p.getUniqueId().toString());
        	
        	// The second replacement is a plural suffix: a balance of 1 yields an empty string,
        	// while 0 or 5 yield s.
        	new Message(Main.prefix + Main.configManager.getString(ConfigValue.TOKEN_BALANCE_SELF.getPath()))
        			.withReplacement(balance).withReplacement((balance == 1 ? "" : "s")).send(p);
    		
    		return true;
    		
	    }
	    
	    // Lowercasing makes subcommands case-insensitive, e.g. GIVE and Give both reach the give
	    // branch.
	    switch(args[0].toLowerCase()) {
	    	case "give":
	            	if(!sender.hasPermission("sr.tokens.give")) {
	            		new Message(Main.prefix + Main.configManager.getString(ConfigValue.COMMAND_NO_PERMISSION.getPath())).send(sender);
	            		return true;
	            	}
	            	// give needs a target name and an amount, e.g. give <name> 5; anything shorter
	            	// gets the usage text.
	            	if(args.length < 3) {
	            		new Message(Main.prefix + Main.configManager.getString(ConfigValue.TOKEN_GIVE_USAGE.getPath())).send(sender);
	            		return true;
	        		}
	        		OfflinePlayer offlinePlayer = Bukkit.getOfflinePlayer(args[1]);
	        		if(offlinePlayer == null) {
	        			new Message(Main.prefix + Main.configManager.getString(ConfigValue.TOKEN_GIVE_PLAYER_NOT_FOUND.getPath()))
	        				.withReplacement(args[1]).send(sender);
	        			return true;
	        		}
	        		int amount;
	        		// parseInt rejects non-numbers and values outside the int range, such as
	        		// 3000000000; both cases end in the usage message.
	        		try {
	        			amount = Integer.parseInt(args[2]);
	        		}catch(Exception ignored) {
	        			new Message(Main.prefix + Main.configManager.getString(ConfigValue.TOKEN_GIVE_USAGE.getPath())).send(sender);
	        			return true;
	        		}
	        		// Zero passes this check, so giving 0 tokens is accepted and reported as a
	        		// success.
	        		if(amount < 0) {
	        			new Message(Main.prefix + Main.configManager.getString(ConfigValue.TOKEN_GIVE_USAGE.getPath())).send(sender);
	        			return true;
	        		}
	        		Main.tokenManager.giveTokens(offlinePlayer.getUniqueId().toString(), amount);
	        		
	        		new Message(Main.prefix + Main.configManager.getString(ConfigValue.TOKEN_GIVE_SUCCESS.getPath()))
	        				.withReplacement(offlinePlayer.getName()).withReplacement(amount).withReplacement(amount == 1 ? "" : "s")
	        				.send(sender);
	        		
	        		// The target is told about the change only when online and when the plus/minus
	        		// message option is enabled in config.
	        		if(offlinePlayer.isOnline() && Main.configManager.getBoolean(ConfigValue.SEND_TOKEN_PLUS_MINUS_MESSAGES.getPath())) {
	        			new Message(Main.prefix + Main.configManager.getString(ConfigValue.TOKEN_GIVE_PLAYER_MESSAGE.getPath()))
	        				.withReplacement(amount).withReplacement(amount == 1 ? "" : "s").send((Player)offlinePlayer);
	        		}
	        		
	    		return true;
	    	case "take":
	    			if(!sender.hasPermission("sr.tokens.take")) {
	            		new Message(Main.prefix + Main.configManager.getString(ConfigValue.COMMAND_NO_PERMISSION.getPath())).send(sender);
	            		return true;
	            	}
	            	if(args.length < 3) {
	            		new Message(Main.prefix + Main.configManager.getString(ConfigValue.TOKEN_TAKE_USAGE.getPath())).send(sender);
	            		return true;
	        		}
	        		OfflinePlayer takeTarget = Bukkit.getOfflinePlayer(args[1]);
	        		if(takeTarget == null) {
	        			new Message(Main.prefix + Main.configManager.getString(ConfigValue.TOKEN_TAKE_PLAYER_NOT_FOUND.getPath()))
	        				.withReplacement(args[1]).send(sender);
	        			return true;
	        		}
	        		// The current balance is read before the amount is parsed; it feeds both the
	        		// overdraw check and the new value written below.
	        		int balance = Main.tokenManager.getTokens(takeTarget.getUniqueId().toString());
	        		int takeAmount;
	        		try {
	        			takeAmount = Integer.parseInt(args[2]);
	        		}catch(Exception ignored) {
	        			new Message(Main.prefix + Main.configManager.getString(ConfigValue.TOKEN_TAKE_USAGE.getPath())).send(sender);
	        			return true;
	        		}
	        		if(takeAmount < 0) {
	        			new Message(Main.prefix + Main.configManager.getString(ConfigValue.TOKEN_TAKE_USAGE.getPath())).send(sender);
	        			return true;
	        		}
	        		// Refuses to go below zero. With a balance of 10, taking 4 stores 6, while
	        		// taking 12 gets the more-than-balance message and nothing changes.
	        		if(balance - takeAmount < 0) {
	        			new Message(Main.prefix + Main.configManager.getString(ConfigValue.TOKEN_TAKE_MORE_THAN_BALANCE.getPath())).send(sender);
	        			return true;
	        		}
	        		// The stored value is the balance read above minus takeAmount, written with
	        		// setTokens rather than a subtracting call.
	        		Main.tokenManager.setTokens(takeTarget.getUniqueId().toString(), balance - takeAmount);
	        		
	        		// Replacement order here is amount, suffix, then name, unlike the give
	        		// message, so the take-success template must expect that order.
	        		new Message(Main.prefix + Main.configManager.getString(ConfigValue.TOKEN_TAKE_SUCCESS.getPath()))
	        				.withReplacement(takeAmount).withReplacement(takeAmount == 1 ? "" : "s").withReplacement(takeTarget.getName())
	        				.send(sender);
	        		
	        		if(takeTarget.isOnline() && Main.configManager.getBoolean(ConfigValue.SEND_TOKEN_PLUS_MINUS_MESSAGES.getPath())) {
	        			new Message(Main.prefix + Main.configManager.getString(ConfigValue.TOKEN_TAKE_PLAYER_MESSAGE.getPath()))
	        				.withReplacement(takeAmount).withReplacement(takeAmount == 1 ? "" : "s").send((Player)takeTarget);
	        		}
	        		
    			return true;
	    	// balance and bal share one branch. Viewing another player's balance needs
	    	// sr.tokens.balance.other, which is separate from the self-view node.
	    	case "balance":
	    	case "bal":
	    			if(!sender.hasPermission("sr.tokens.balance.other")) {
	            		new Message(Main.prefix + Main.configManager.getString(ConfigValue.COMMAND_NO_PERMISSION.getPath())).send(sender);
	            		return true;
	            	}
	            	if(args.length < 2) {
	            		new Message(Main.prefix + Main.configManager.getString(ConfigValue.TOKEN_BALANCE_USAGE.getPath())).send(sender);
	            		return true;
	        		}
		    		OfflinePlayer balanceTarget = Bukkit.getOfflinePlayer(args[1]);
		    		if(balanceTarget == null) {
		    			new Message(Main.prefix + Main.configManager.getString(ConfigValue.TOKEN_BALANCE_PLAYER_NOT_FOUND.getPath()))
		    				.withReplacement(args[1]).send(sender);
		    			return true;
		    		}
		    		int targetBalance = Main.tokenManager.getTokens(balanceTarget.getUniqueId().toString());
		    		
		    		new Message(Main.prefix + Main.configManager.getString(ConfigValue.TOKEN_BALANCE_OTHER.getPath()))
		    				.withReplacement(balanceTarget.getName())
		    				.withReplacement(targetBalance).withReplacement(targetBalance == 1 ? "" : "s").send(sender);
	    			
	    			return true;
	    	case "set":
	    			if(!sender.hasPermission("sr.tokens.set")) {
	            		new Message(Main.prefix + Main.configManager.getString(ConfigValue.COMMAND_NO_PERMISSION.getPath())).send(sender);
	            		return true;
	            	}
	    			if(args.length < 3) {
	    				new Message(Main.prefix + Main.configManager.getString(ConfigValue.TOKEN_SET_USAGE.getPath())).send(sender);
	    				return true;
	    			}
	    			OfflinePlayer setTarget = Bukkit.getOfflinePlayer(args[1]);
	    			if(setTarget == null) {
	    				new Message(Main.prefix + Main.configManager.getString(ConfigValue.TOKEN_SET_PLAYER_NOT_FOUND.getPath())).
	    					withReplacement(args[1]).send(sender);
	    				return true;
	    			}
	    			int setAmount;
	    			try {
	    				setAmount = Integer.parseInt(args[2]);
	    			}catch(Exception ignored) {
	    				new Message(Main.prefix + Main.configManager.getString(ConfigValue.TOKEN_SET_USAGE.getPath())).send(sender);
	    				return true;
	    			}
	    			// Negative values get their own message; zero is accepted and stores 0.
	    			if(setAmount < 0) {
	    				new Message(Main.prefix + Main.configManager.getString(ConfigValue.TOKEN_SET_MUST_BE_POSITIVE.getPath())).send(sender);
	    				return true;
	    			}
	    			Main.tokenManager.setTokens(setTarget.getUniqueId().toString(), setAmount);
	    			
	    			// The second replacement builds a possessive: a name ending in s gets just an
	    			// apostrophe, and any other name gets apostrophe s.
	    			new Message(Main.prefix + Main.configManager.getString(ConfigValue.TOKEN_SET_SUCCESS.getPath()))
	    				.withReplacement(setTarget.getName()).withReplacement(setTarget.getName().endsWith("s") ? "'" : "'s")
	    				.withReplacement(setAmount).withReplacement(setAmount == 1 ? "" : "s").send(sender);
	    			
	    			return true;
	    	case "reset":
	    			if(!sender.hasPermission("sr.tokens.reset")) {
	            		new Message(Main.prefix + Main.configManager.getString(ConfigValue.COMMAND_NO_PERMISSION.getPath())).send(sender);
	            		return true;
	            	}
	    			if(args.length < 2) {
	    				new Message(Main.prefix + Main.configManager.getString(ConfigValue.TOKEN_RESET_USAGE.getPath())).send(sender);
	    				return true;
	    			}
	    			OfflinePlayer resetTarget = Bukkit.getOfflinePlayer(args[1]);
	    			if(resetTarget == null) {
	    				new Message(Main.prefix + Main.configManager.getString(ConfigValue.TOKEN_RESET_PLAYER_NOT_FOUND.getPath())).
						withReplacement(args[1]).send(sender);
						return true;
	    			}
	    			// Reset writes the configured default amount rather than zero, so with a
	    			// default of 3 the target ends with 3 tokens.
	    			Main.tokenManager.setTokens(resetTarget.getUniqueId().toString(), Main.configManager.getInteger(ConfigValue.TOKEN_DEFAULT_AMOUNT.getPath()));
	    			
	    			new Message(Main.prefix + Main.configManager.getString(ConfigValue.TOKEN_RESET_SUCCESS.getPath()))
    				.withReplacement(resetTarget.getName()).withReplacement(resetTarget.getName().endsWith("s") ? "'" : "'s").send(sender);
	    			return true;
	    }
	    
    	// Reached only when args[0] matches none of the cases above.
    	return false;
    	
    }

}
