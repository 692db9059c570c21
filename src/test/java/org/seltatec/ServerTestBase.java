package org.seltatec;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.nio.charset.StandardCharsets;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.io.TempDir;

/**
 * Starts the stand-in server with SeltaTec from its plugin.yml, in a new plugins folder for each
 * test, and types lines into its console.
 */
abstract class ServerTestBase {
    /** What the update address answers; nothing goes to the network. */
    static String latestVersion = "1.1";

    static {
        URL.setURLStreamHandlerFactory(protocol -> !protocol.equals("https") ? null : new URLStreamHandler() {
            @Override
            protected URLConnection openConnection(URL url) {
                return new URLConnection(url) {
                    @Override
                    public void connect() {
                    }

                    @Override
                    public InputStream getInputStream() {
                        return new ByteArrayInputStream(latestVersion.getBytes(StandardCharsets.UTF_8));
                    }
                };
            }
        });
    }

    @TempDir
    File plugins;
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();

    @BeforeEach
    void startServer() throws ReflectiveOperationException {
        new Server(plugins, new PrintStream(out, true, StandardCharsets.UTF_8)).start(getClass().getClassLoader());
    }

    /** Types the lines; returns, without colour codes, what the server printed since the last call. */
    String run(String... lines) {
        for (String line : lines) {
            Bukkit.getServer().console(line);
        }
        String printed = out.toString(StandardCharsets.UTF_8).replaceAll("§.", "");
        out.reset();
        return printed;
    }

    /** Where the player was last teleported to, as the server printed it. */
    static String lastTeleport(String printed, String player) {
        String mark = player + " teleported to ";
        return printed.substring(printed.lastIndexOf(mark) + mark.length()).split("\n")[0];
    }

    static int count(String printed, String part) {
        return printed.split(part, -1).length - 1;
    }

    static void assertPrinted(String printed, String... parts) {
        for (String part : parts) {
            assertTrue(printed.contains(part), () -> "\"" + part + "\" not in:\n" + printed);
        }
    }

    static void assertNotPrinted(String printed, String... parts) {
        for (String part : parts) {
            assertFalse(printed.contains(part), () -> "\"" + part + "\" in:\n" + printed);
        }
    }
}
