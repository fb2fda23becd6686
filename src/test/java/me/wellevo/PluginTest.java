package me.wellevo;

import org.bukkit.Server;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;

// Loads the plug-in into the stand-in server, with its data in a temporary folder
public abstract class PluginTest {
	/**
	 * Each test gets a fresh folder, so config.yml and counts never carry over from one test to
	 * the next.
	 */
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	Server server;
	JavaPlugin pl;
	
	@Before
	public void load() throws Exception
	{
		server = new Server(folder.getRoot());
		pl = server.load();
	}
}
