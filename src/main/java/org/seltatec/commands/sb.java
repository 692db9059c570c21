/*
 * Toggles a sidebar scoreboard for the sending player, with the config key sb-enabled as the
 * switch. When the flag is true, it is cleared and the player gets an empty scoreboard. Otherwise
 * a new scoreboard with a title and eleven config-driven lines is built and shown, and the flag is
 * set. The flag lives in the shared plugin config rather than per player, so one player's toggle
 * decides which branch the next player gets.
 */
package org.seltatec.commands;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Score;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.scoreboard.ScoreboardManager;
import org.seltatec.SeltaTec;

public class sb implements CommandExecutor {
        private final SeltaTec plugin;

    public sb(SeltaTec plugin) {
        this.plugin = plugin;
    }
    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        String prefix = plugin.getConfig().getString("prefix");
        if (sender instanceof Player){
            if (plugin.getConfig().getBoolean("sb-enabled")){
                Player p = (Player) sender;
                p.sendMessage(prefix+ " §6ScoreBoard Has been §cDisabled");
                plugin.getConfig().set("sb-enabled", false);
                // A fresh scoreboard has no objectives, so assigning it clears this player's
                // sidebar.
                p.setScoreboard(Bukkit.getScoreboardManager().getNewScoreboard());
                return true;
            }
            else {
                Player p = (Player) sender;
                p.sendMessage(prefix+" §6ScoreBoard Has been §aEnabled");
                ScoreboardManager manager = Bukkit.getScoreboardManager();
                Scoreboard scoreboard = manager.getNewScoreboard();
                // The dummy criterion means scores change only when code sets them, as below.
                Objective objective = scoreboard.registerNewObjective("scoreboard", "dummy");
                objective.setDisplaySlot(DisplaySlot.SIDEBAR);
                objective.setDisplayName(plugin.getConfig().getString("sb-Title"));
                Score score1 = objective.getScore(plugin.getConfig().getString("sb-line1"));
                Score score2 = objective.getScore(plugin.getConfig().getString("sb-line2"));
                Score score3 = objective.getScore(plugin.getConfig().getString("sb-line3"));
                Score score4 = objective.getScore(plugin.getConfig().getString("sb-line4"));
                Score score5 = objective.getScore(plugin.getConfig().getString("sb-line5"));
                Score score6 = objective.getScore(plugin.getConfig().getString("sb-line6"));
                Score score7 = objective.getScore(plugin.getConfig().getString("sb-line7"));
                Score score8 = objective.getScore(plugin.getConfig().getString("sb-line8"));
                Score score9 = objective.getScore(plugin.getConfig().getString("sb-line9"));
                Score score10 = objective.getScore(plugin.getConfig().getString("sb-line10"));
                Score score11 = objective.getScore(plugin.getConfig().getString("sb-line11"));
                // Scores descend from 11 to 1 because the sidebar lists higher scores first, which
                // puts sb-line1 at the top. Two lines with the same text share one entry, and the
                // later, lower score wins.
                score1.setScore(11);
                score2.setScore(10);
                score3.setScore(9);
                score4.setScore(8);
                score5.setScore(7);
                score6.setScore(6);
                score7.setScore(5);
                score8.setScore(4);
                score9.setScore(3);
                score10.setScore(2);
                score11.setScore(1);
                // The flag is set in memory only; a config reload from disk restores the value in
                // the file.
                plugin.getConfig().set("sb-enabled", true);
                p.setScoreboard(scoreboard);

            }
        }

        return true;
    }
}
