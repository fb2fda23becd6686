/*
 * On each block break it maps the block's material to an ore label and ignores any other block. It
 * adds one to that player's count under orelogger.storage.player.<UUID>.ore.<label>, saving on
 * every break. When broadcasting is on, it messages the online players whose
 * orelogger.state.<name> is "true" or unset. The constructor registers the listener, so creating
 * it once at enable makes it live.
 */
package me.wellevo.listener;

import me.wellevo.Config;
import me.wellevo.OreLogger;
import me.wellevo.logger.CLogger;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;

public class OreListener implements Listener {
	
	OreLogger pl;
	Config config;
	CLogger logger;
	
	public OreListener(OreLogger pl) {
		pl.getServer().getPluginManager().registerEvents(this, pl);
		this.pl = pl;
		this.config = new Config(pl);
		logger = new CLogger(config.getConfigStr("orelogger.filename"));
	}
	
	@EventHandler
	public void playerBreakBlock(BlockBreakEvent e)
	{
		// Debugging
		System.out.println("Called!");
		
		// Get the block type from the blockbreakevent
		Material block = e.getBlock().getType();
		
		// Ore name, set from the block type
		String ore = null;
	
		// Type of Ore
		if(block == Material.COAL_ORE)
			ore = "Coal ore";
		else if(block == Material.DIAMOND_ORE)
			ore = "Diamond ore";
		else if(block == Material.EMERALD_ORE)
			ore = "Emerald ore";
		else if(block == Material.GLOWING_REDSTONE_ORE)
			ore = "Redstone ore";
		else if(block == Material.GOLD_ORE)
			ore = "Gold ore";
		else if(block == Material.IRON_ORE)
			ore = "Iron ore";
		else if(block == Material.LAPIS_ORE)
			ore = "Lapis ore";
		else if(block == Material.REDSTONE_ORE)
			ore = "Redstone ore";
		else if(block == Material.QUARTZ_ORE)
			ore = "Quartz ore";
		
		// Not an ore
		if(ore == null) return;
		
		// Player Storage
		if(config.getConfigStr("orelogger.storage.player." + e.getPlayer().getUniqueId() + ".ore." + ore) == null)
			config.setConfig("orelogger.storage.player." + e.getPlayer().getUniqueId() + ".ore." + ore, 1);
		else
			config.setConfig("orelogger.storage.player." + e.getPlayer().getUniqueId() + ".ore." + ore,
					(config.getConfigInt("orelogger.storage.player." + e.getPlayer().getUniqueId() + ".ore." + ore) + 1));

		// Counts are kept even when broadcasting is off; this flag only decides whether messages
		// go out.
		if(config.getConfigBool("orelogger.plugin.broadcast"))
		{
			// The count read here already includes this break. For example, a third coal ore turns
			// the default text into "<name> found 3 Coal ore!". Glowing and plain redstone share
			// the label Redstone ore and so share one counter.
			String withoutColor = config.getConfigStr("orelogger.messages.broadcastmsg")
					.replace("%player%", e.getPlayer().getName())
					.replace("%qty%", Integer.toString(config.getConfigInt("orelogger.storage.player." + e.getPlayer().getUniqueId() + ".ore." + ore)))
					.replace("%ores%", ore);
			String withColor = ChatColor.translateAlternateColorCodes('&', withoutColor);
		
			// Players whose state is true or unset get a message: foundmsg for the finder, broadcastmsg for everyone else
			for (Player player : Bukkit.getOnlinePlayers())
			{
				// A reference comparison with the event's player separates the finder from
				// everyone else.
				if(player.getPlayer() == e.getPlayer())
				{
					// A missing state counts as on. The finder gets foundmsg, in which only %qty%
					// and %ores% are filled in.
					if("true".equals(config.getConfigStr("orelogger.state." + player.getName())) || config.getConfigStr("orelogger.state." + player.getName()) == null)
					{
						// Send foundmsg to player who found ore
						String withoutColorA = config.getConfigStr("orelogger.messages.foundmsg")
								.replace("%qty%", Integer.toString(config.getConfigInt("orelogger.storage.player." + e.getPlayer().getUniqueId() + ".ore." + ore)))
								.replace("%ores%", ore);
						String withColorA = ChatColor.translateAlternateColorCodes('&', withoutColorA);
						player.sendMessage(withColorA);
					}
				}
				else
				{
					if("true".equals(config.getConfigStr("orelogger.state." + player.getName())) || config.getConfigStr("orelogger.state." + player.getName()) == null)
					{
						player.sendMessage(withColor);
					}
				}
			}
			return;
		}
	}
}
