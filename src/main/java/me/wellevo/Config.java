/*
 * Wraps the plugin's configuration so callers can read and write one key by path. Each setter and
 * each addDefaults call saves the file at once, so every change reaches disk straight away.
 */
package me.wellevo;

public class Config {
	OreLogger pl;
	
	public Config(OreLogger pl)
	{
		this.pl = pl;
	}
	
	public void setConfig(String path, String value)
	{
		pl.getConfig().set(path, value);
		pl.saveConfig();
	}
	public void setConfig(String path, boolean value)
	{
		pl.getConfig().set(path, value);
		pl.saveConfig();
	}
	public void setConfig(String path, int value)
	{
		pl.getConfig().set(path, value);
		pl.saveConfig();
	}
	/**
	 * Turns on copyDefaults so that saving writes the default only where the file has no value for
	 * that path yet.
	 */
	public void addDefaults(String path, String value)
	{
		pl.getConfig().addDefault(path, value);
		pl.getConfig().options().copyDefaults(true);
		pl.saveConfig();
	}
	public void addDefaults(String path, boolean value)
	{
		pl.getConfig().addDefault(path, value);
		pl.getConfig().options().copyDefaults(true);
		pl.saveConfig();
	}
	public String getConfigStr(String path)
	{
		return pl.getConfig().getString(path);
	}
	public boolean getConfigBool(String path)
	{
		return pl.getConfig().getBoolean(path);
	}
	public int getConfigInt(String path)
	{
		return pl.getConfig().getInt(path);
	}
}
