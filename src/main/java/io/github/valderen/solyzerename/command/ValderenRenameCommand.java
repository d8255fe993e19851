/*
 * Sends the help text to a player with sr.help. Each line from the configured help list becomes a
 * Message that takes the plugin version from the descriptor as its replacement. The line is
 * centered when the config says so, then sent on its own.
 */
package io.github.valderen.solyzerename.command;

import io.github.valderen.solyzerename.Main;
import io.github.valderen.solyzerename.config.ConfigValue;
import io.github.valderen.solyzerename.utility.Message;

import java.util.List;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ValderenRenameCommand implements CommandExecutor {

	Main plugin = Main.getInstance();
	
	public ValderenRenameCommand() {
        plugin.getCommand("solyzerename").setExecutor(this);
	}
	
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
    	
    	if(!(sender instanceof Player)) {
    		new Message(Main.prefix + Main.configManager.getString(ConfigValue.COMMAND_NO_PLAYER.getPath())).send(sender);
    		return true;
    	}
    	
    	Player p = (Player)sender;
    	
    	if(!p.hasPermission("sr.help")) {
    		new Message(Main.prefix + Main.configManager.getString(ConfigValue.COMMAND_NO_PERMISSION.getPath())).send(p);
    		return true;
    	}
    	
    	List<String> lines = Main.configManager.getList(ConfigValue.HELP_LINES.getPath());
    	// Read once before the loop, so the same centering choice applies to every line.
    	boolean center = Main.configManager.getBoolean(ConfigValue.HELP_CENTER.getPath());
    	
    	// An empty help list sends nothing, yet the command still returns true.
    	for(String line : lines) {
    		Message message = new Message(line).withReplacement(plugin.getDescription().getVersion());
    		
    		if(center) {
    			message.center();
    		}
    		
    		message.send(p);
    	}
    	
    	return true;
    	
    }

}
