package org.seltatec.listeners;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

public class NoBreakListener implements Listener {

    /**
     * Runs on every movement. Players lacking seltatec.maintenance.move are stopped and
     * kicked, and the rest move freely.
     */
    @EventHandler

    public void onNoBreak(PlayerMoveEvent e){
        Player player = e.getPlayer(); {
            if(player.hasPermission("seltatec.maintenance.move")){
                e.setCancelled(false);
            }
            else {
                e.setCancelled(true);
                player.kickPlayer("\u00a7Sorry, But its Maintenance on this server");
            }
        }
    }
}
