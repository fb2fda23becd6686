package me.wellevo.command;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The subcommands under /OreLogger by name, in the order they were registered.
 */
public class Commands {
	/**
	 * Insertion order is kept. Registering a name again replaces its entry but keeps its place in
	 * the list.
	 */
	public static final Map<String, Commands> registered = new LinkedHashMap<String, Commands>();
	public final CommandsEnum type;
	public final String description;
	
	Commands(CommandsEnum type, String description)
	{
		this.type = type;
		this.description = description;
	}
	
	public static void registerCommand(String name, CommandsEnum type, String description)
	{
		// Keys are stored lowercase, so lookups must lowercase too.
		registered.put(name.toLowerCase(), new Commands(type, description));
	}
}
