// Stand-in for the Bukkit API: the base of a plug-in, set up by the stand-in server.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {
	Server server;
	String name;
	File folder;
	final Map<String, PluginCommand> commands = new HashMap<String, PluginCommand>();
	FileConfiguration config;
	
	public void init(Server server, String name, File folder, Set<String> commands)
	{
		this.server = server;
		this.name = name;
		this.folder = folder;
		for(String command : commands)
			this.commands.put(command, new PluginCommand());
	}
	
	public void onEnable()
	{
	}
	public void onDisable()
	{
	}
	public Server getServer()
	{
		return server;
	}
	// Null for a command that plugin.yml doesn't declare
	public PluginCommand getCommand(String name)
	{
		// The name is matched exactly here. Bukkit lowercases it first.
		return commands.get(name);
	}
	public Logger getLogger()
	{
		return Logger.getLogger(name);
	}
	// Read from plugins/<name>/config.yml the first time
	public FileConfiguration getConfig()
	{
		if(config == null)
			config = new FileConfiguration(new File(folder, "config.yml"));
		return config;
	}
	public void saveConfig()
	{
		try
		{
			getConfig().save(new File(folder, "config.yml"));
		}
		catch(IOException e)
		{
			getLogger().severe("Could not save config.yml: " + e);
		}
	}
}
