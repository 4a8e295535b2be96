/*
 * Gives other code one shared object with player helpers: restoring health and food, finding the
 * block a player looks at, reading the fly and god flags from the player's Data, and kicking
 * everyone online except the sender.
 */
package me.fenretro.system32.API;

import me.fenretro.system32.utils.Data;

import org.bukkit.Bukkit;
import org.bukkit.block.Block;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class System32API {

    public System32API() {

    }

    /**
     * Created when the class loads; getInstance returns this same object.
     */
    public static System32API sys32API = new System32API();

    public static System32API getInstance() {
        return sys32API;
    }

    public void heal(Player plr) {
        plr.setHealth(plr.getMaxHealth());
    }

    public void feed(Player plr) {
        // 20 is a full food bar.
        plr.setFoodLevel(20);
    }

    public Block block(Player plr) {
        // A null transparent set lets only air be seen through; the search stops at 20 blocks.
        return plr.getTargetBlock(null, 20);
    }

    public boolean hasFly(Player plr) {
        Data data = Data.getData(plr);
        return data.fly;
    }

    public boolean hasGod(Player plr) {
        Data data = Data.getData(plr);
        return data.god;
    }

    public void kickAll(CommandSender s, String reason) {
        for (final Player o : Bukkit.getOnlinePlayers()) {
            // Compares references, so the sender stays online, while a console sender matches no
            // player.
            if (s != o) {
                o.kickPlayer(reason);
            }
        }
    }

}
