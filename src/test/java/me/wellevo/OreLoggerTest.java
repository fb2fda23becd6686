package me.wellevo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;

import me.wellevo.logger.CLogger;

import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.junit.Test;

public class OreLoggerTest extends PluginTest {
	@Test
	public void enableWritesDefaultsStartsLogAndCountsSurviveRestart() throws Exception
	{
		// PluginTest already enabled the plug-in, so config.yml exists under the OreLogger data
		// folder before any step here.
		String yml = new String(Files.readAllBytes(new File(folder.getRoot(), "OreLogger/config.yml").toPath()), "UTF-8");
		assertTrue(yml.contains("filename: orelog.log") && yml.contains("foundmsg: '&eYou found %qty% %ores%!'"));
		File log = new File(folder.getRoot(), "ore.log");
		// Set after the first enable has already run with the default name; the restart below
		// reads config.yml again from the same folder.
		pl.getConfig().set("orelogger.filename", log.getPath());
		server.join("Steve", true);
		server.breakBlock("Steve", Material.COAL_ORE);
		// A new Server over the same folder builds a new plug-in instance that reads config.yml
		// from disk. Because the stub's player id is derived from the name, Steve keeps his
		// storage key, so the count of 2 shows the first break was saved.
		Server restarted = new Server(folder.getRoot());
		restarted.load();
		Player steve = restarted.join("Steve", true);
		restarted.breakBlock("Steve", Material.COAL_ORE);
		assertEquals(Arrays.asList("\u00a7eYou found 2 Coal ore!"), steve.messages);
		assertTrue(new String(Files.readAllBytes(log.toPath()), "UTF-8").contains("Enabled!"));
	}
	
	@Test
	public void oresCountAndReachFinderAndOthers() throws Exception
	{
		Player steve = server.join("Steve", true);
		Player alex = server.join("Alex", true);
		Player bob = server.join("Bob", true);
		// Bob turns himself off, so he gets only the Off reply and none of Steve's finds.
		server.command("Bob", "orelogger", "off");
		server.breakBlock("Steve", Material.COAL_ORE);
		server.breakBlock("Steve", Material.COAL_ORE);
		server.breakBlock("Steve", Material.GLOWING_REDSTONE_ORE);
		// The glowing and plain redstone ores share one "Redstone ore" count, as the messages go 1
		// then 2.
		server.breakBlock("Steve", Material.REDSTONE_ORE);
		// Counts sit under orelogger.storage.player.<uuid>.ore.<ore name>.
		assertEquals(2, pl.getConfig().getInt("orelogger.storage.player." + steve.getUniqueId() + ".ore.Coal ore"));
		assertEquals(Arrays.asList("\u00a7eYou found 1 Coal ore!", "\u00a7eYou found 2 Coal ore!",
				"\u00a7eYou found 1 Redstone ore!", "\u00a7eYou found 2 Redstone ore!"), steve.messages);
		// Other online players get the same text with the finder's name in place of "You".
		assertEquals(Arrays.asList("\u00a7eSteve found 1 Coal ore!", "\u00a7eSteve found 2 Coal ore!",
				"\u00a7eSteve found 1 Redstone ore!", "\u00a7eSteve found 2 Redstone ore!"), alex.messages);
		assertEquals(Arrays.asList("\u00a79OreLogger Off"), bob.messages);
	}
	
	@Test
	public void otherBlocksChangeNothing() throws Exception
	{
		Player steve = server.join("Steve", true);
		server.breakBlock("Steve", Material.STONE);
		// Breaking a block that is not an ore creates no storage section at all.
		assertNull(pl.getConfig().getString("orelogger.storage"));
		assertEquals(Collections.emptyList(), steve.messages);
	}
	
	@Test
	public void broadcastOffStillCountsButSendsNothing() throws Exception
	{
		// Changed only in memory after enable, and read at each break, since the count below still
		// rises while nothing is sent.
		pl.getConfig().set("orelogger.plugin.broadcast", false);
		Player steve = server.join("Steve", true);
		Player alex = server.join("Alex", true);
		server.breakBlock("Steve", Material.COAL_ORE);
		assertEquals(1, pl.getConfig().getInt("orelogger.storage.player." + steve.getUniqueId() + ".ore.Coal ore"));
		assertEquals(Collections.emptyList(), steve.messages);
		assertEquals(Collections.emptyList(), alex.messages);
	}
	
	@Test
	public void loggerFailsForAMissingFolder()
	{
		// The log's parent folder does not exist, so StartLogger reports failure with false.
		assertFalse(new CLogger(new File(folder.getRoot(), "none/ore.log").getPath()).StartLogger());
	}
}
