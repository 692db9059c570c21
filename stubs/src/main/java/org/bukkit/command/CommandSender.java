// Stand-in for the Paper server API: only what SeltaTec calls.
package org.bukkit.command;

public interface CommandSender {
    String getName();

    void sendMessage(String message);

    boolean hasPermission(String permission);
}
