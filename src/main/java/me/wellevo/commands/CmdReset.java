/*
 * Subcommand that sends the configured reset message to the sender. It then removes every
 * top-level key from the plugin config and saves, which wipes the settings, the per-player states
 * and the ore counts together.
 */
package me.wellevo.commands;

import me.wellevo.Config;
import me.wellevo.OreLogger;
import me.wellevo.command.CommandBase;

import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;

public class CmdReset extends CommandBase {
	
	Config config;
	OreLogger pl;
	
	public CmdReset(OreLogger pl) {
		super(pl, "resetconfig", "resetconfig");
		this.pl = pl;
		config = new Config(pl);
	}

	@Override
	public boolean onCommand(CommandSender s, String[] args) {
		if(isAuthorized(s))
		{
			if(args.length >= 0)
			{
				// Get the config message for resetting the config file
				String withoutColor = config.getConfigStr("orelogger.messages.resetconf");
				// The message is read and sent before the wipe below, because afterwards its key
				// no longer exists.
				String withColor = ChatColor.translateAlternateColorCodes('&', withoutColor);
				s.sendMessage(withColor);
				
				// Reset Config
				for(String key : pl.getConfig().getKeys(false))
					pl.getConfig().set(key, null);
				
				// Save config
				pl.saveConfig();
				
				// Setting each top-level key to null drops its whole section, so the saved file no
				// longer holds any orelogger data.
				return true;
			}
			else
				s.sendMessage(getUsageMessage());
		}
		else
			denyAccess(s);
		return false;
	}

}
