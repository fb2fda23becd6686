/*
 * Subcommand kinds; CommandManager maps each to a handler class.
 */
package me.wellevo.command;

public enum CommandsEnum {
	RCONF, ON, OFF
}
