// Stand-in for the Bukkit API: who runs a command.
package org.bukkit.command;

public interface CommandSender {
	String getName();
	boolean isOp();
	boolean hasPermission(String permission);
	void sendMessage(String message);
}
