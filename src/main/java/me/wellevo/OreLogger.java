/*
 * Plugin entry point. On enable it builds a Config over this plugin's configuration and registers
 * the ore listener. It then writes the default file name and messages, starts the file logger, and
 * hooks up the orelogger command with its three subcommands.
 */
package me.wellevo;

import me.wellevo.command.Commands;
import me.wellevo.command.CommandsEnum;
import me.wellevo.listener.OreListener;
import me.wellevo.logger.CLogger;

import org.bukkit.plugin.java.JavaPlugin;

public class OreLogger extends JavaPlugin {
	
	Config config;
	CLogger logger;
	
	public void onEnable()
	{
		//Config and Listeners
		config = new Config(this);
		new OreListener(this);
		
		//Config defaults
		config.addDefaults("orelogger.filename", "orelog.log");
		// The ore listener fills in %player%, %qty% and %ores% in these texts and turns the &
		// codes into colours.
		config.addDefaults("orelogger.messages.broadcastmsg", "&e%player% found %qty% %ores%!");
		config.addDefaults("orelogger.plugin.broadcast", true);
		config.addDefaults("orelogger.messages.foundmsg", "&eYou found %qty% %ores%!");
		config.addDefaults("orelogger.messages.permdeny", "&cNo permissions!");
		config.addDefaults("orelogger.messages.resetconf", "&cReset Config!");
		
		//Logger
		logger = new CLogger(config.getConfigStr("orelogger.filename"));
		// The file name was read only after addDefaults ran, so on a fresh config it resolves to
		// orelog.log rather than nothing.
		logger.StartLogger();
		
		//Commands
		this.getCommand("orelogger").setExecutor(new CommandManager(this));
		Commands.registerCommand("resetconfig", CommandsEnum.RCONF, "Reset config file");
		Commands.registerCommand("on", CommandsEnum.ON, "Turn OreLogger on for your player");
		Commands.registerCommand("off", CommandsEnum.OFF, "Turn OreLogger off for your player");
	}

	public void onDisable()
	{
		
	}
	
}
