/*
 * Drives the CrazyHub plug-in through StandInServer, typing lines into it and checking what a
 * player or the console was last shown. Before each test a new server over a fresh temporary
 * folder enables the plug-in. Ann then joins with five CrazyHub permissions and Bob with none, so
 * each command can be tried by a permitted player, an unpermitted one and the console.
 */
package me.AlvaRen.CrazyHub;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import org.junit.*;
import org.junit.rules.TemporaryFolder;
import standin.StandInServer;

public class CrazyHubTest {
    private static final String TAG = "\u00a7c[\u00a73CrazyHub\u00a7c]\u00a71";
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private StandInServer server;

    @Before
    public void start() throws Exception {
        server = new StandInServer(getClass().getClassLoader(), folder.getRoot());
        server.type("join Ann CrazyHub.Discord CrazyHub.YouTube CrazyHub.TeamSpeak CrazyHub.Heal CrazyHub.Help");
        server.type("join Bob");
    }

    /**
     * A null name means the console; any other name must match a joined player, or the null from
     * getPlayer ends in a NullPointerException.
     */
    private List<String> shown(String name) { return name == null ? server.console.shown : server.getPlayer(name).shown; }

    /**
     * Types the line unless it is null, then returns the newest line shown to that sender; with
     * nothing shown yet, get(-1) throws.
     */
    private String last(String line, String name) {
        if (line != null) server.type(line);
        return shown(name).get(shown(name).size() - 1);
    }

    @Test
    public void enabling() throws Exception {
        String config = new String(Files.readAllBytes(new File(folder.getRoot(), "config.yml").toPath()));
        // (?s) lets .* cross line breaks, so the saved file must hold these five keys in this
        // order.
        assertTrue(config.matches("(?s)Prefix: .*Discord: .*Youtube: .*TeamSpeak: .*NoPermissions: .*"));
        assertEquals(TAG + "The Plugin CrazyHub is Enabled", last(null, null));
    }

    private void link(String command, String text) {
        assertEquals(TAG + text, last("Ann /" + command, "Ann"));
        assertEquals(TAG + "You don't have permission to do this!", last("Bob /" + command, "Bob"));
        assertEquals("You are not a player pls do the command ingame!", last("/" + command, null));
    }

    @Test
    public void discord() { link("Discord", "https://discord.gg/invite"); }

    @Test
    public void youtube() { link("Youtube", "Youtuber:https://youtube.com/channel"); }

    @Test
    public void teamSpeak() { link("TeamSpeak", "TeamSpeak:ts.example.com"); }

    @Test
    public void heal() {
        assertEquals(TAG + "You are health by \u00a7cAnn\u00a71!", last("Ann /Heal bo", "Bob"));
        assertTrue(shown("Bob").contains("health 20.0"));
        assertEquals(TAG + "You have health\u00a7cBob\u00a71Succes full!", last(null, "Ann"));
        assertEquals(TAG + "This Player is not Online", last("Ann /Heal Zed", "Ann"));
        assertEquals(TAG + "You are not a player!", last("/Heal Ann", null));
        assertEquals("/Heal <player>", last("Ann /Heal", "Ann"));
        assertEquals("/Heal <player>", last("Ann /Heal Bob Ann", "Ann"));
        assertEquals(TAG + "You don't have permission to do this!", last("Bob /Heal Ann", "Bob"));
    }

    @Test
    public void help() {
        server.type("Ann /CrazyHub");
        // Join lines recorded in start() come first in Ann's list, so index 2 and size 7 count
        // them too.
        assertTrue(shown("Ann").get(2).endsWith("CrazyHub Help:") && shown("Ann").size() == 7);
    }

    @Test
    public void gameModeChange() {
        assertEquals(TAG + "Your game mode has been changed!", last("Bob gamemode", "Bob"));
        assertTrue(shown("Bob").contains("sound BLAZE_HIT 2.0 1.0"));
    }

    @Test
    public void tnt() {
        assertEquals("not placed TNT", last("Bob place TNT", "Bob"));
        assertTrue(shown("Bob").contains(TAG + "You don't place TNT here!"));
        assertEquals("placed STONE", last("Bob place STONE", "Bob"));
        server.type("join Cid CrazyHub.bypass.TNT");
        assertEquals("placed TNT", last("Cid place TNT", "Cid"));
    }

    @Test
    public void join() {
        assertEquals("\u00a7c[\u00a73Join\u00a7c]\u00a71BobJoinde the game!", last(null, "Ann"));
        assertEquals(last(null, "Ann"), last(null, "Bob"));
    }
}
