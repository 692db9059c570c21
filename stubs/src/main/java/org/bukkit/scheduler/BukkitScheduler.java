// Stand-in for the Paper server API: only what SeltaTec calls.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.java.JavaPlugin;

/** Runs tasks on the server's clock, which moves on only by the ticks that tick lets pass (20 a second). */
public class BukkitScheduler {
    private final List<Task> tasks = new ArrayList<>();
    private long now;

    private static class Task {
        final Runnable runnable;
        final long period;
        long due;

        Task(Runnable runnable, long due, long period) {
            this.runnable = runnable;
            this.due = due;
            this.period = period;
        }
    }

    /**
     * The task runs at the first tick once delay ticks have passed, then each period ticks after it ran. The stand-in
     * has only the console's thread, so the task runs on it.
     */
    public void runTaskTimerAsynchronously(JavaPlugin plugin, Runnable task, long delay, long period) {
        tasks.add(new Task(task, now + delay, period));
    }

    public void tick(long ticks) {
        for (long end = now + ticks; now < end; ) {
            now++;
            for (Task task : new ArrayList<>(tasks)) {
                if (task.due <= now) {
                    task.due = now + task.period;
                    task.runnable.run();
                }
            }
        }
    }
}
