// Stand-in for the Paper server API: only what SeltaTec calls.
package org.bukkit.scoreboard;

public class Score {
    private int score;

    public void setScore(int score) {
        this.score = score;
    }
}
