/*
 * Routes /OreLogger by its first argument, lower-cased and looked up in Commands.registered, whose
 * names are stored lower-cased, so "ON" and "on" match. With no argument or an unknown name, the
 * sender gets every registered subcommand in registration order. Otherwise a new handler, chosen
 * by the entry's type, gets the full args with the name still at index 0.
 */
package me.wellevo;

import java.util.Map;

import me.wellevo.command.CommandBase;
import me.wellevo.command.Commands;
import me.wellevo.commands.CmdOff;
import me.wellevo.commands.CmdOn;
import me.wellevo.commands.CmdReset;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class CommandManager implements CommandExecutor {
	
	OreLogger pl;
	
	public CommandManager(OreLogger pl)
	{
		this.pl = pl;
	}

	@Override
	public boolean onCommand(CommandSender s, Command command, String label, String[] args)
	{
		Commands sub = args.length == 0 ? null : Commands.registered.get(args[0].toLowerCase());
		// No name, or one that isn't registered: list the subcommands
		if(sub == null)
		{
			for(Map.Entry<String, Commands> e : Commands.registered.entrySet())
				s.sendMessage(ChatColor.RED + "/OreLogger " + e.getKey() + ChatColor.GRAY + " - " + e.getValue().description);
			return true;
		}
		CommandBase cmd;
		switch(sub.type)
		{
		case RCONF:
			cmd = new CmdReset(pl);
			break;
		case ON:
			cmd = new CmdOn(pl);
			break;
		// Reached by OFF, the only other kind.
		default:
			cmd = new CmdOff(pl);
		}
		return cmd.onCommand(s, args);
	}
}
