// Stand-in for the Bukkit API's Player: shows a health change or a sound as a line.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;

public class Player extends CommandSender {
    public Player(String name, String... permissions) { super(name, permissions); }

    public void setHealth(double health) { sendMessage("health " + health); }

    public Location getLocation() { return new Location(); }

    public void playSound(Location location, Sound sound, float volume, float pitch) {
        sendMessage("sound " + sound + " " + volume + " " + pitch);
    }
}
