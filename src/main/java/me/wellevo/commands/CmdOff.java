/*
 * Subcommand that turns ore messages off for the sender. It stores the text false under
 * orelogger.state.<sender name>, which the ore listener checks before messaging that player.
 */
package me.wellevo.commands;

import me.wellevo.Config;
import me.wellevo.OreLogger;
import me.wellevo.command.CommandBase;

import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;

public class CmdOff extends CommandBase {
	
	Config config;
	
	public CmdOff(OreLogger pl) {
		super(pl, "off", "off");
		config = new Config(pl);
	}

	@Override
	public boolean onCommand(CommandSender s, String[] args) {
		if(isAuthorized(s))
		{
			if(args.length >= 0)
			{	
				s.sendMessage(ChatColor.BLUE + "OreLogger Off");
				// This is stored as a string, not a boolean, because the listener compares the
				// state with "true" as text.
				config.setConfig("orelogger.state." + s.getName(), "false");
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
