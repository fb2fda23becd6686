package me.wellevo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Arrays;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.junit.Before;
import org.junit.Test;

public class CommandManagerTest extends PluginTest {
	Player steve;
	
	@Before
	public void joinSteve()
	{
		// Steve is op, so he passes the access check that refuses Alex below.
		steve = server.join("Steve", true);
	}
	
	@Test
	public void offStopsFoundMessagesAndOnBringsThemBack() throws Exception
	{
		server.command("Steve", "orelogger", "off");
		assertEquals("false", pl.getConfig().getString("orelogger.state.Steve"));
		server.breakBlock("Steve", Material.COAL_ORE);
		// The upper-case name checks that the subcommand lookup ignores case.
		server.command("Steve", "orelogger", "ON");
		assertEquals("true", pl.getConfig().getString("orelogger.state.Steve"));
		server.breakBlock("Steve", Material.COAL_ORE);
		// Only one found message appears, yet it says 2: the break made while off was still
		// counted, just not announced to Steve.
		assertEquals(Arrays.asList("\u00a79OreLogger Off", "\u00a79OreLogger On", "\u00a7eYou found 2 Coal ore!"), steve.messages);
	}
	
	@Test
	public void permissionOrOpIsNeeded()
	{
		Player alex = server.join("Alex", false);
		server.command("Alex", "orelogger", "off");
		assertEquals(Arrays.asList("\u00a7cYou do not have access to this command!"), alex.messages);
		// A refused command writes no state at all for the player.
		assertNull(pl.getConfig().getString("orelogger.state.Alex"));
		// Bob is not op, but holding orelogger.off is enough for that subcommand.
		server.join("Bob", false, "orelogger.off");
		server.command("Bob", "orelogger", "off");
		assertEquals("false", pl.getConfig().getString("orelogger.state.Bob"));
	}
	
	@Test
	public void resetconfigDropsStatesAndCounts() throws Exception
	{
		server.command("Steve", "orelogger", "off");
		server.breakBlock("Steve", Material.COAL_ORE);
		server.command("Steve", "orelogger", "resetconfig");
		server.breakBlock("Steve", Material.COAL_ORE);
		// After resetconfig the count starts again at 1 and the off state is gone, since the found
		// message is sent again.
		assertEquals(Arrays.asList("\u00a79OreLogger Off", "\u00a7cReset Config!", "\u00a7eYou found 1 Coal ore!"), steve.messages);
	}
	
	@Test
	public void noOrUnknownNameListsSubcommands()
	{
		server.command("Steve", "orelogger");
		server.command("Steve", "orelogger", "nope");
		List<String> list = Arrays.asList("\u00a7c/OreLogger resetconfig\u00a77 - Reset config file",
				"\u00a7c/OreLogger on\u00a77 - Turn OreLogger on for your player",
				"\u00a7c/OreLogger off\u00a77 - Turn OreLogger off for your player");
		// Each call lists three lines, in registration order: resetconfig, on, off.
		assertEquals(list, steve.messages.subList(0, 3));
		assertEquals(list, steve.messages.subList(3, 6));
	}
}
