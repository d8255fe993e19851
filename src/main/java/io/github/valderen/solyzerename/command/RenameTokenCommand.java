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

	Main plugin = Main.getInstance();
	
	public RenameTokenCommand() {
        plugin.getCommand("renametoken").setExecutor(this);
	}
	
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
    	
	    if(args.length == 0) {
	    	
	    	if(!(sender instanceof Player)) {
	    		new Message(Main.prefix + Main.configManager.getString(ConfigValue.COMMAND_NO_PLAYER.getPath())).send(sender);
	    		return true;
	    	}
	    	
	    	Player p = (Player)sender;
	    	
        	if(!Main.tokenManager.contains(p.getUniqueId().toString())) {
        		Main.tokenManager.insertUUID(p.getUniqueId().toString());
        	}
        	
	    	if(!p.hasPermission("sr.tokens.balance.self")) {
	    		new Message(Main.prefix + Main.configManager.getString(ConfigValue.COMMAND_NO_PERMISSION.getPath())).send(p);
	    		return true;
	    	}
        	
        	int balance = Main.tokenManager.getTokens(p.getUniqueId().toString());
        	
        	new Message(Main.prefix + Main.configManager.getString(ConfigValue.TOKEN_BALANCE_SELF.getPath()))
        			.withReplacement(balance).withReplacement((balance == 1 ? "" : "s")).send(p);
    		
    		return true;
    		
	    }
	    
	    switch(args[0].toLowerCase()) {
	    	case "give":
	            	if(!sender.hasPermission("sr.tokens.give")) {
	            		new Message(Main.prefix + Main.configManager.getString(ConfigValue.COMMAND_NO_PERMISSION.getPath())).send(sender);
	            		return true;
	            	}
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
	        		try {
	        			amount = Integer.parseInt(args[2]);
	        		}catch(Exception ignored) {
	        			new Message(Main.prefix + Main.configManager.getString(ConfigValue.TOKEN_GIVE_USAGE.getPath())).send(sender);
	        			return true;
	        		}
	        		if(amount < 0) {
	        			new Message(Main.prefix + Main.configManager.getString(ConfigValue.TOKEN_GIVE_USAGE.getPath())).send(sender);
	        			return true;
	        		}
	        		Main.tokenManager.giveTokens(offlinePlayer.getUniqueId().toString(), amount);
	        		
	        		new Message(Main.prefix + Main.configManager.getString(ConfigValue.TOKEN_GIVE_SUCCESS.getPath()))
	        				.withReplacement(offlinePlayer.getName()).withReplacement(amount).withReplacement(amount == 1 ? "" : "s")
	        				.send(sender);
	        		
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
	        		OfflinePlayer offlinePlayer2 = Bukkit.getOfflinePlayer(args[1]);
	        		if(offlinePlayer2 == null) {
	        			new Message(Main.prefix + Main.configManager.getString(ConfigValue.TOKEN_TAKE_PLAYER_NOT_FOUND.getPath()))
	        				.withReplacement(args[1]).send(sender);
	        			return true;
	        		}
	        		int balance = Main.tokenManager.getTokens(offlinePlayer2.getUniqueId().toString());
	        		int amount2;
	        		try {
	        			amount2 = Integer.parseInt(args[2]);
	        		}catch(Exception ignored) {
	        			new Message(Main.prefix + Main.configManager.getString(ConfigValue.TOKEN_TAKE_USAGE.getPath())).send(sender);
	        			return true;
	        		}
	        		if(amount2 < 0) {
	        			new Message(Main.prefix + Main.configManager.getString(ConfigValue.TOKEN_TAKE_USAGE.getPath())).send(sender);
	        			return true;
	        		}
	        		if(balance - amount2 < 0) {
	        			new Message(Main.prefix + Main.configManager.getString(ConfigValue.TOKEN_TAKE_MORE_THAN_BALANCE.getPath())).send(sender);
	        			return true;
	        		}
	        		Main.tokenManager.setTokens(offlinePlayer2.getUniqueId().toString(), balance - amount2);
	        		
	        		new Message(Main.prefix + Main.configManager.getString(ConfigValue.TOKEN_TAKE_SUCCESS.getPath()))
	        				.withReplacement(amount2).withReplacement(amount2 == 1 ? "" : "s").withReplacement(offlinePlayer2.getName())
	        				.send(sender);
	        		
	        		if(offlinePlayer2.isOnline() && Main.configManager.getBoolean(ConfigValue.SEND_TOKEN_PLUS_MINUS_MESSAGES.getPath())) {
	        			new Message(Main.prefix + Main.configManager.getString(ConfigValue.TOKEN_TAKE_PLAYER_MESSAGE.getPath()))
	        				.withReplacement(amount2).withReplacement(amount2 == 1 ? "" : "s").send((Player)offlinePlayer2);
	        		}
	        		
    			return true;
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
		    		OfflinePlayer offlinePlayer21 = Bukkit.getOfflinePlayer(args[1]);
		    		if(offlinePlayer21 == null) {
		    			new Message(Main.prefix + Main.configManager.getString(ConfigValue.TOKEN_BALANCE_PLAYER_NOT_FOUND.getPath()))
		    				.withReplacement(args[1]).send(sender);
		    			return true;
		    		}
		    		int balance1 = Main.tokenManager.getTokens(offlinePlayer21.getUniqueId().toString());
		    		
		    		new Message(Main.prefix + Main.configManager.getString(ConfigValue.TOKEN_BALANCE_OTHER.getPath()))
		    				.withReplacement(offlinePlayer21.getName())
		    				.withReplacement(balance1).withReplacement(balance1 == 1 ? "" : "s").send(sender);
	    			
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
	    			OfflinePlayer offlinePlayer22 = Bukkit.getOfflinePlayer(args[1]);
	    			if(offlinePlayer22 == null) {
	    				new Message(Main.prefix + Main.configManager.getString(ConfigValue.TOKEN_SET_PLAYER_NOT_FOUND.getPath())).
	    					withReplacement(args[1]).send(sender);
	    				return true;
	    			}
	    			int amount3;
	    			try {
	    				amount3 = Integer.parseInt(args[2]);
	    			}catch(Exception ignored) {
	    				new Message(Main.prefix + Main.configManager.getString(ConfigValue.TOKEN_SET_USAGE.getPath())).send(sender);
	    				return true;
	    			}
	    			if(amount3 < 0) {
	    				new Message(Main.prefix + Main.configManager.getString(ConfigValue.TOKEN_SET_MUST_BE_POSITIVE.getPath())).send(sender);
	    				return true;
	    			}
	    			Main.tokenManager.setTokens(offlinePlayer22.getUniqueId().toString(), amount3);
	    			
	    			new Message(Main.prefix + Main.configManager.getString(ConfigValue.TOKEN_SET_SUCCESS.getPath()))
	    				.withReplacement(offlinePlayer22.getName()).withReplacement(offlinePlayer22.getName().endsWith("s") ? "'" : "'s")
	    				.withReplacement(amount3).withReplacement(amount3 == 1 ? "" : "s").send(sender);
	    			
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
	    			OfflinePlayer offlinePlayer23 = Bukkit.getOfflinePlayer(args[1]);
	    			if(offlinePlayer23 == null) {
	    				new Message(Main.prefix + Main.configManager.getString(ConfigValue.TOKEN_RESET_PLAYER_NOT_FOUND.getPath())).
						withReplacement(args[1]).send(sender);
						return true;
	    			}
	    			Main.tokenManager.setTokens(offlinePlayer23.getUniqueId().toString(), Main.configManager.getInteger(ConfigValue.TOKEN_DEFAULT_AMOUNT.getPath()));
	    			
	    			new Message(Main.prefix + Main.configManager.getString(ConfigValue.TOKEN_RESET_SUCCESS.getPath()))
    				.withReplacement(offlinePlayer23.getName()).withReplacement(offlinePlayer23.getName().endsWith("s") ? "'" : "'s").send(sender);
	    			return true;
	    }
	    
    	return false;
    	
    }

}
