/*
 * A Bukkit plugin with two player-only commands. randomtp sends the player to a random column in
 * their current world and can enforce a per-name cooldown. randomtpreload rereads the
 * configuration file. Every message comes from the config, with & colour codes translated and
 * placeholders such as %player% filled in.
 */
package io.github.SyviVan.GekaRandomTP;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class RandomTP extends JavaPlugin {

	/**
	 * Maps a sender's name to the System.currentTimeMillis value of their last teleport. It is
	 * written only when EnableCooldown is true.
	 */
	private Map<String, Long> lastUsage = new HashMap<String, Long>();
	/**
	 * Cooldown length in seconds.
	 */
	private final int cdtime = 10;

    FileConfiguration config;
    File cfile;
    
    @Override
    public void onEnable() {
    	getServer().getPluginManager();
     
    	// Fills keys missing from the loaded config with the bundled defaults, and saveConfig
    	// writes the merged result to disk.
    	getConfig().options().copyDefaults(true); 
    	saveConfig();
    }
    
    @Override
    public void onDisable() {
    
  }
    
    
	@SuppressWarnings("deprecation")
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
			if(cmd.getName().equalsIgnoreCase("randomtp")) {
				if(sender instanceof Player) {
					long lastUsed = 0L;
					// A name with no entry keeps lastUsed at 0, so the elapsed time is huge and
					// the check passes.
					if (this.lastUsage.containsKey(sender.getName())) {
					lastUsed =  this.lastUsage.get(sender.getName());
					}
					int cdmillis = 1000 * cdtime;
				    
					// The comparison is strict, so a call exactly 10000 ms after the last use is
					// still refused.
					if (System.currentTimeMillis() - lastUsed > cdmillis){
					
				Player player = (Player) sender;
				if(sender.hasPermission("gekarandomtp.randomtp")){
				Location originalLocation = player.getLocation();
				String worldName = player.getWorld().getName();
				Bukkit.getWorld(worldName);
				
			    Random random = new Random();
				
				Location teleportLocation = null;
			    // x is always in 1000..2499 and z in 1500..3999, so every destination falls in the
			    // positive x and z quadrant.
			    int x = random.nextInt(1500) + 1000;
			    int z = random.nextInt(2500) + 1500;
				// The scan starts at the highest valid block index.
				int y = player.getWorld().getMaxHeight() - 1;
				    	
			    // scan downward until a block that is safe to stand on is found
			    boolean isOnLand = false;
			    while (isOnLand == false && y >= 0) {
			    	teleportLocation = new Location(player.getWorld(), x, y, z);
			    // Sand is treated like liquid, so the scan keeps going below it.
			    if ((teleportLocation.getBlock().getType() != Material.AIR) 
			    		&& (teleportLocation.getBlock().getType() != Material.STATIONARY_WATER) 
			    		&& (teleportLocation.getBlock().getType() != Material.WATER) 
			    		&& (teleportLocation.getBlock().getType() != Material.LAVA)  
			    		&& (teleportLocation.getBlock().getType() != Material.SAND)  
			    		&& (teleportLocation.getBlock().getType() != Material.STATIONARY_LAVA)){
			        isOnLand = true; }
			    else { 
			        y--;   }
			    }
			    // A column with nothing solid ends the command quietly, with no teleport and no
			    // cooldown.
			    if (isOnLand == false) return true;
				    	
			    // One block above the found block, so the player stands on it.
			    Location destination = new Location(player.getWorld(),teleportLocation.getX(), teleportLocation.getY() + 1, teleportLocation.getZ());
				player.teleport(destination);
				// The distance is measured from the found block, and %.0f rounds it to a whole
				// number.
				double blocks =  teleportLocation.distance(originalLocation);
				if (getConfig().getBoolean("teleportchatenable") == true){
					sender.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("ChatOfTeleport").replace("%blocks%", String.format("%.0f", blocks)).replaceAll("%player%", sender.getName())));
				}
				if (getConfig().getBoolean("EnableCooldown") == true){
					this.lastUsage.put(sender.getName(), System.currentTimeMillis());
				}
			} else {
			if (getConfig().getBoolean("nopermissionwild") == true){
			sender.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("nopermissionwildmessage").replace("%player%", sender.getName())));
			}}
			} else {
				// The division runs first. For example, 3500 ms elapsed gives 3500/1000 = 3, then
				// 10 - 3 = 7 seconds shown.
				int timeLeft = (int)(cdtime - (System.currentTimeMillis() - lastUsed) / 1000L);
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("cooldowntimemessage").replace("%player%", sender.getName()).replace("%time%", String.valueOf(timeLeft))));
				
			}
			return true;
			}
		}
			
			if(cmd.getName().equalsIgnoreCase("randomtpreload")) {
				if(sender instanceof Player) {
				// The reload happens before the permission check.
				reloadConfig();
				Player player = (Player) sender;
				if(sender.hasPermission("gekarandomtp.reload")){
					// With no braces, only the broadcast depends on this flag.
					if (getConfig().getBoolean("configreloadmessage") == true)
						getServer().broadcastMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("reloadmessage").replace("%player%", player.getName())));
					} else{
		            if (getConfig().getBoolean("nopermissionconfigreload") == true){
					player.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("nopermissionwildreloadmessage").replace("%player%", player.getName())));
					}
				}
			
				return true;
			} else {
				// Returning true here and below stops Bukkit from printing the command's usage
				// text.
				return true;
			}			
		} else {
			return true;
		}
	}
}
