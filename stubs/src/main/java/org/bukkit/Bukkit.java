// Stand-in for the Bukkit API's Bukkit.
package org.bukkit;

import org.bukkit.entity.Player;

public final class Bukkit {
    private static Server server;

    /**
     * Replaces any earlier server here; Bukkit throws on a second call.
     */
    public static void setServer(Server server) { Bukkit.server = server; }

    public static Server getServer() { return server; }

    public static Player getPlayer(String name) { return server.getPlayer(name); }
}
