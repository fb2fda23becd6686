/*
 * Subcommand that turns ore messages back on for the sender by storing the text true under
 * orelogger.state.<sender name>.
 */
package me.wellevo.commands;

import me.wellevo.Config;
import me.wellevo.OreLogger;
import me.wellevo.command.CommandBase;

import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;

public class CmdOn extends CommandBase {
	
	Config config;
	
	public CmdOn(OreLogger pl) {
		super(pl, "on", "on");
		config = new Config(pl);
	}

	@Override
	public boolean onCommand(CommandSender s, String[] args) {
		if(isAuthorized(s))
		{
			if(args.length >= 0)
			{
				s.sendMessage(ChatColor.BLUE + "OreLogger On");
				// The listener treats "true" and a missing state alike, so this gives the same
				// result as never having run off.
				config.setConfig("orelogger.state." + s.getName(), "true");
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
