// Stand-in for the Bukkit API: chat colours as section sign codes.
package org.bukkit;

import java.util.regex.Pattern;

public enum ChatColor {
	RED('c'), GRAY('7'), BLUE('9');
	
	final char code;
	
	ChatColor(char code)
	{
		this.code = code;
	}
	
	@Override
	public String toString()
	{
		return "\u00a7" + code;
	}
	
	// The given character before a colour or format code becomes the section sign
	public static String translateAlternateColorCodes(char alt, String text)
	{
		// The code letter keeps its case here, unlike Bukkit, which lowercases it.
		return text.replaceAll(Pattern.quote(String.valueOf(alt)) + "([0-9a-fk-orA-FK-OR])", "\u00a7$1");
	}
}
