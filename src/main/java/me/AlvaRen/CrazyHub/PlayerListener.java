/*
 * Reacts to three player events. On a game mode change it plays a sound and sends a notice, it
 * stops TNT placement by players who lack the bypass permission, and it replaces the server's join
 * message. The tag here is the fixed word CrazyHub, not the configured Prefix, because the
 * listener holds no reference to the plugin or its config.
 */
package me.AlvaRen.CrazyHub;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.player.PlayerGameModeChangeEvent;
import org.bukkit.event.player.PlayerJoinEvent;

public class PlayerListener implements Listener {

    @EventHandler
    public void onGameModeChange(PlayerGameModeChangeEvent e){
        Player speler = e.getPlayer();
        // Only this player hears the sound, at their location, with volume 2 and pitch 1.
        speler.playSound(speler.getLocation(), Sound.BLAZE_HIT,2,1);
        speler.sendMessage(ChatColor.RED + "[" + ChatColor.DARK_AQUA + "CrazyHub" + ChatColor.RED + "]" + ChatColor.DARK_BLUE + "Your game mode has been changed!");
    }

    @EventHandler
    public void onBlockPlacement(BlockPlaceEvent e){
        Player speler = e.getPlayer();
        // Only TNT is checked; players with CrazyHub.bypass.TNT place it as usual.
        if (e.getBlock().getType() == Material.TNT && !speler.hasPermission("CrazyHub.bypass.TNT")){
            e.setCancelled(true);
            speler.sendMessage(ChatColor.RED + "[" + ChatColor.DARK_AQUA + "CrazyHub" + ChatColor.RED + "]" + ChatColor.DARK_BLUE + "You don't place TNT here!");
        }
    }

    @EventHandler
    public void JoinSpeler(PlayerJoinEvent e){
        Player speler = e.getPlayer();
        // Replaces the default join broadcast that all online players see.
        e.setJoinMessage(ChatColor.RED + "[" + ChatColor.DARK_AQUA + "Join" + ChatColor.RED + "]" +ChatColor.DARK_BLUE + speler.getName() + "Joinde the game!");
    }
}
