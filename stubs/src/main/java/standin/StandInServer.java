// Stand-in for the Minecraft server: loads the plug-in and hands it typed lines.
package standin;

import java.io.File;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.*;
import org.bukkit.*;
import org.bukkit.block.Block;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.player.*;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class StandInServer implements Server, PluginManager {
    public final ConsoleCommandSender console = new ConsoleCommandSender();
    private final Map<String, Player> players = new LinkedHashMap<>();
    private final List<Listener> listeners = new ArrayList<>();
    private final Map<String, Map<String, String>> commands;
    private final JavaPlugin plugin;

    public StandInServer(ClassLoader loader, File dataFolder) throws Exception {
        Map<String, Object> description = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
        commands = (Map<String, Map<String, String>>) description.get("commands");
        Bukkit.setServer(this);
        plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).newInstance();
        plugin.init(this, dataFolder);
        plugin.onEnable();
    }

    public static void main(String[] args) throws Exception {
        URLClassLoader jar = new URLClassLoader(new URL[] {new File(args[0]).toURI().toURL()}, StandInServer.class.getClassLoader());
        StandInServer server = new StandInServer(jar, new File("plugins/CrazyHub"));
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) try { server.type(in.nextLine()); } catch (RuntimeException e) { System.out.println(e); }
    }

    public void type(String line) {
        String[] words = line.trim().split(" +");
        Player player = players.get(words[0].toLowerCase());
        CommandSender sender = words[0].startsWith("/") ? console : player;
        int at = sender == console ? 0 : 1;
        if (words[0].equals("join")) {
            player = new Player(words[1], Arrays.copyOfRange(words, 2, words.length));
            players.put(words[1].toLowerCase(), player);
            PlayerJoinEvent event = new PlayerJoinEvent(player, words[1] + " joined the game");
            fire(event);
            if (event.getJoinMessage() != null) for (Player online : players.values()) online.sendMessage(event.getJoinMessage());
        } else if (words[at].startsWith("/")) {
            String label = words[at].substring(1);
            for (String name : commands.keySet()) {
                if (name.equalsIgnoreCase(label) && !plugin.onCommand(sender, new Command(name), label, Arrays.copyOfRange(words, at + 1, words.length))) {
                    // Usage goes out unchanged; Bukkit replaces <command> with the label and
                    // splits lines.
                    sender.sendMessage(commands.get(name).get("usage"));
                }
            }
        } else if (words[1].equals("gamemode")) fire(new PlayerGameModeChangeEvent(player));
        else {
            BlockPlaceEvent event = new BlockPlaceEvent(new Block(Material.valueOf(words[2])), player);
            fire(event);
            player.sendMessage((event.isCancelled() ? "not placed " : "placed ") + words[2]);
        }
    }

    private void fire(Object event) {
        try {
            // Only public annotated methods are found, in no set order; Bukkit also finds private
            // handlers and orders them by priority.
            for (Listener listener : listeners) for (Method method : listener.getClass().getMethods())
                if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) method.invoke(listener, event);
        } catch (ReflectiveOperationException e) { throw new IllegalStateException(e); }
    }

    public PluginManager getPluginManager() { return this; }

    public ConsoleCommandSender getConsoleSender() { return console; }

    public Player getPlayer(String name) {
        String lower = name.toLowerCase();
        if (players.containsKey(lower)) return players.get(lower);
        // The first prefix match in join order wins here; Bukkit picks the match whose name length
        // is closest.
        for (String key : players.keySet()) if (key.startsWith(lower)) return players.get(key);
        return null;
    }

    /**
     * The plugin argument is ignored; Bukkit throws if that plugin is not enabled.
     */
    public void registerEvents(Listener listener, Plugin plugin) { listeners.add(listener); }
}
