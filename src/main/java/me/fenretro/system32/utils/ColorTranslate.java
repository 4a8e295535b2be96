/*
 * Converts ampersand-prefixed color codes in a message into Bukkit chat color codes through one
 * instance method.
 */
package me.fenretro.system32.utils;

import org.bukkit.ChatColor;

public class ColorTranslate {
    
    public static ColorTranslate ct;
    
    public static ColorTranslate getInstance() {
        return ct;
    }
    
    public String cc(String msg) {
        return ChatColor.translateAlternateColorCodes('&', msg);
    }
}
