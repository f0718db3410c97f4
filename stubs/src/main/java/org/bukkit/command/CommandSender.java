// Stand-in for the Bukkit API's CommandSender: prints and keeps what it is shown.
package org.bukkit.command;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CommandSender {
    public final List<String> shown = new ArrayList<>();
    private final String name;
    private final String[] permissions;

    public CommandSender(String name, String... permissions) {
        this.name = name;
        this.permissions = permissions;
    }

    public String getName() { return name; }

    /**
     * Only listed names count; Bukkit also grants through op status and defaults.
     */
    public boolean hasPermission(String permission) { return Arrays.stream(permissions).anyMatch(permission::equalsIgnoreCase); }

    public void sendMessage(String message) {
        System.out.println("[" + name + "] " + message);
        shown.add(message);
    }
}
