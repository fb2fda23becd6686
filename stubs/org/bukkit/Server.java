// Stand-in for the Minecraft server: it loads the plug-in that plugin.yml names, and its main is a
// console that reads one step a line from standard input.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	final File plugins;
	final PluginManager pluginManager = new PluginManager();
	final Map<String, Player> players = new LinkedHashMap<String, Player>();
	JavaPlugin plugin;
	
	/**
	 * Real Bukkit's Server is an interface with no constructor or these test helpers; here each
	 * new Server also replaces the one that Bukkit.getOnlinePlayers reads.
	 */
	public Server(File plugins)
	{
		this.plugins = plugins;
		Bukkit.server = this;
	}
	
	public PluginManager getPluginManager()
	{
		return pluginManager;
	}
	public Collection<Player> getOnlinePlayers()
	{
		return players.values();
	}
	
	// Creates the main class with its data folder plugins/<name>/ and enables it
	@SuppressWarnings("unchecked")
	public JavaPlugin load() throws Exception
	{
		Map<String, Object> yml;
		try(InputStream in = Server.class.getResourceAsStream("/plugin.yml"))
		{
			yml = new Yaml().load(in);
		}
		String name = (String) yml.get("name");
		plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getDeclaredConstructor().newInstance();
		plugin.init(this, name, new File(plugins, name), ((Map<String, Object>) yml.get("commands")).keySet());
		plugin.onEnable();
		return plugin;
	}
	public Player join(String name, boolean op, String... permissions)
	{
		Player player = new Player(name, op, Arrays.asList(permissions));
		players.put(name, player);
		return player;
	}
	// The player runs /label args
	public void command(String name, String label, String... args)
	{
		PluginCommand command = plugin.getCommand(label.toLowerCase());
		if(command == null)
			System.out.println("Unknown command: /" + label);
		else
			command.execute(players.get(name), label, args);
	}
	public void breakBlock(String name, Material type) throws ReflectiveOperationException
	{
		pluginManager.callEvent(new BlockBreakEvent(new Block(type), players.get(name)));
	}
	
	// join NAME [op] [PERMISSION...], command NAME LABEL [ARGS...], break NAME MATERIAL
	public static void main(String[] args) throws Exception
	{
		Server server = new Server(new File("plugins"));
		server.load();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for(String line; (line = in.readLine()) != null;)
		{
			String[] words = line.trim().split("\\s+");
			boolean op = words.length > 2 && words[2].equals("op");
			try
			{
				if(words[0].equals("join"))
					server.join(words[1], op, Arrays.copyOfRange(words, op ? 3 : 2, words.length));
				else if(words[0].equals("command"))
					server.command(words[1], words[2], Arrays.copyOfRange(words, 3, words.length));
				else if(words[0].equals("break"))
					server.breakBlock(words[1], Material.valueOf(words[2].toUpperCase()));
			}
			catch(RuntimeException e)
			{
				System.out.println("Cannot run '" + line + "': " + e);
			}
		}
		server.plugin.onDisable();
	}
}
