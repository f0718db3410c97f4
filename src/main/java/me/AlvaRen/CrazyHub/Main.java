/*
 * Enables the plugin and answers five chat commands: Discord, Heal, Youtube, TeamSpeak and
 * CrazyHub. On enable it registers PlayerListener for game events, writes the config with its
 * defaults and logs a start line to the console. onCommand picks a branch by command name. Each
 * branch turns away senders that are not players, checks a CrazyHub permission node, then replies
 * with text read from the config keys Prefix, Discord, Youtube, TeamSpeak and NoPermissions. Every
 * reply starts with the same tag: the Prefix value in dark aqua between red brackets, followed by
 * dark blue text.
 */
package me.AlvaRen.CrazyHub;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

    @Override
    public void onEnable(){
    // PlayerListener has no fields, so this one instance serves every player.
    getServer().getPluginManager().registerEvents(new PlayerListener(),this);
    // copyDefaults(true) fills keys missing from config.yml with any defaults bundled in the jar.
    // saveConfig then writes the result to the data folder, so the keys read below exist from the
    // first start.
    getConfig().options().copyDefaults(true);
    saveConfig();
    ConsoleCommandSender console = Bukkit.getServer().getConsoleSender();
    // The start line uses the same tag as the chat replies. If Prefix is unset, getString returns
    // null and the tag reads "null".
    console.sendMessage(ChatColor.RED + "[" + ChatColor.DARK_AQUA + getConfig().getString("Prefix") + ChatColor.RED + "]" + ChatColor.DARK_BLUE + "The Plugin CrazyHub is Enabled");
    }
    /**
     * Bukkit calls this for each command the plugin owns. Returning true means the command was
     * handled, while false makes Bukkit show the command's usage text. Every name is compared
     * without regard to case except Heal, which must match exactly.
     */
    public boolean onCommand(CommandSender zender, Command cmd, String label, String[] args) {

        if(cmd.getName().equalsIgnoreCase("Discord")){

            // Console and command blocks get a plain message without the tag, because the cast
            // below needs a Player.
            if (!(zender instanceof Player)){zender.sendMessage("You are not a player pls do the command ingame!"); return true;}
            Player speler = (Player) zender;
            if (speler.hasPermission("CrazyHub.Discord")){
                speler.sendMessage(ChatColor.RED + "[" + ChatColor.DARK_AQUA + getConfig().getString("Prefix") + ChatColor.RED + "]" + ChatColor.DARK_BLUE + getConfig().getString("Discord"));
               }else {
                speler.sendMessage(ChatColor.RED + "[" + ChatColor.DARK_AQUA + getConfig().getString("Prefix") + ChatColor.RED + "]" + ChatColor.DARK_BLUE + getConfig().getString("NoPermissions")); }
            return true;
        }
        if (cmd.getName().equals("Heal")){
            if (!(zender instanceof Player)){
            zender.sendMessage(ChatColor.RED + "[" + ChatColor.DARK_AQUA + getConfig().getString("Prefix") + ChatColor.RED + "]" + ChatColor.DARK_BLUE + "You are not a player!");
            return true;
            }
            Player speler = (Player) zender;
            if (speler.hasPermission("CrazyHub.Heal")) {
                // Heal takes exactly one player name, and the sender may name themselves. Any
                // other argument count falls through to return false, which shows the usage text.
                if (args.length == 1) {
                    // getPlayer returns null when no online player matches the name, so this guard
                    // keeps the calls below from throwing a NullPointerException.
                    if(Bukkit.getPlayer(args[0]) == null) {
                        speler.sendMessage(ChatColor.RED + "[" + ChatColor.DARK_AQUA + getConfig().getString("Prefix") + ChatColor.RED + "]" + ChatColor.DARK_BLUE + "This Player is not Online");
                        return true;
                    }
                    Player SpelerToHeal = Bukkit.getPlayer(args[0]);

                    // Sets the target's health to 20 (ten hearts), whatever it was before.
                    SpelerToHeal.setHealth(20);
                    // The healer and the target each get their own message, and the target's
                    // message names the healer.
                    speler.sendMessage(ChatColor.RED + "[" + ChatColor.DARK_AQUA + getConfig().getString("Prefix") + ChatColor.RED + "]" + ChatColor.DARK_BLUE + "You have health" + ChatColor.RED + SpelerToHeal.getName() + ChatColor.DARK_BLUE + "Succes full!");
                    SpelerToHeal.sendMessage(ChatColor.RED + "[" + ChatColor.DARK_AQUA + getConfig().getString("Prefix") + ChatColor.RED + "]" + ChatColor.DARK_BLUE + "You are health by " + ChatColor.RED + speler.getName() + ChatColor.DARK_BLUE + "!");
                    return true;
                }
                return false;
            }
            // This line is reached only by players without CrazyHub.Heal. It returns true so that
            // no usage text follows the refusal.
            speler.sendMessage(ChatColor.RED + "[" + ChatColor.DARK_AQUA + getConfig().getString("Prefix") + ChatColor.RED + "]" + ChatColor.DARK_BLUE + getConfig().getString("NoPermissions"));
            return true;
        }

        if(cmd.getName().equalsIgnoreCase("Youtube")){

            if (!(zender instanceof Player)){zender.sendMessage("You are not a player pls do the command ingame!"); return true;}
            Player speler = (Player) zender;
            // The permission node is CrazyHub.YouTube, which differs in case from the command name
            // Youtube.
            if (speler.hasPermission("CrazyHub.YouTube")){
                speler.sendMessage(ChatColor.RED + "[" + ChatColor.DARK_AQUA + getConfig().getString("Prefix") + ChatColor.RED + "]" + ChatColor.DARK_BLUE + "Youtuber:" + getConfig().getString("Youtube"));
            } else {
                speler.sendMessage(ChatColor.RED + "[" + ChatColor.DARK_AQUA + getConfig().getString("Prefix") + ChatColor.RED + "]" + ChatColor.DARK_BLUE + getConfig().getString("NoPermissions"));
            }
            return true;
        }

        if(cmd.getName().equalsIgnoreCase("TeamSpeak")){

            if (!(zender instanceof Player)){zender.sendMessage("You are not a player pls do the command ingame!"); return true;}
            Player speler = (Player) zender;
            if (speler.hasPermission("CrazyHub.TeamSpeak")){
                speler.sendMessage(ChatColor.RED + "[" + ChatColor.DARK_AQUA + getConfig().getString("Prefix") + ChatColor.RED + "]" + ChatColor.DARK_BLUE + "TeamSpeak:" + getConfig().getString("TeamSpeak"));
            } else {
                speler.sendMessage(ChatColor.RED + "[" + ChatColor.DARK_AQUA + getConfig().getString("Prefix") + ChatColor.RED + "]" + ChatColor.DARK_BLUE + getConfig().getString("NoPermissions"));
            }
            return true;
        }

        if(cmd.getName().equalsIgnoreCase("CrazyHub")){

            if(!(zender instanceof Player)){zender.sendMessage("You are not a player pls do the command ingame!"); return true;}
            Player speler = (Player) zender;

            // Each help entry is sent as a separate message, so each shows as its own chat line
            // with its own tag.
            if (speler.hasPermission("CrazyHub.Help")) {
                speler.sendMessage(ChatColor.RED + "[" + ChatColor.DARK_AQUA + getConfig().getString("Prefix") + ChatColor.RED + "]" + ChatColor.WHITE + "CrazyHub Help:");
                speler.sendMessage(ChatColor.RED + "[" + ChatColor.DARK_AQUA + getConfig().getString("Prefix") + ChatColor.RED + "]" + ChatColor.BLUE + "/Discord For The discord From the server");
                speler.sendMessage(ChatColor.RED + "[" + ChatColor.DARK_AQUA + getConfig().getString("Prefix") + ChatColor.RED + "]" + ChatColor.BLUE + "/Heal For a player the Healen");
                speler.sendMessage(ChatColor.RED + "[" + ChatColor.DARK_AQUA + getConfig().getString("Prefix") + ChatColor.RED + "]" + ChatColor.BLUE + "/Youtube For the youtubers from the server");
                speler.sendMessage(ChatColor.RED + "[" + ChatColor.DARK_AQUA + getConfig().getString("Prefix") + ChatColor.RED + "]" + ChatColor.BLUE + "/TeamSpeak For The TeamSpeak from the server");
            } else {
                speler.sendMessage(ChatColor.RED + "[" + ChatColor.DARK_AQUA + getConfig().getString("Prefix") + ChatColor.RED + "]" + ChatColor.DARK_BLUE + getConfig().getString("NoPermissions"));
            }

            return true;
        }

        // This is reached only for a command name that no branch above matched.
        return false;
    }
}
