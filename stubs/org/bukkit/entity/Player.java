// Stand-in for the Bukkit API: an online player; what it receives is kept and printed.
package org.bukkit.entity;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
	final String name;
	final boolean op;
	final List<String> permissions;
	public final List<String> messages = new ArrayList<String>();
	
	public Player(String name, boolean op, List<String> permissions)
	{
		this.name = name;
		this.op = op;
		this.permissions = permissions;
	}
	
	public String getName()
	{
		return name;
	}
	public boolean isOp()
	{
		return op;
	}
	public boolean hasPermission(String permission)
	{
		return permissions.contains(permission);
	}
	// Made from the name, so a player keeps it after a restart
	public UUID getUniqueId()
	{
		// Bukkit gives each player their account's UUID. Here it is derived from the bare name.
		return UUID.nameUUIDFromBytes(name.getBytes(StandardCharsets.UTF_8));
	}
	public Player getPlayer()
	{
		return this;
	}
	public void sendMessage(String message)
	{
		messages.add(message);
		System.out.println("[" + name + "] " + message);
	}
}
