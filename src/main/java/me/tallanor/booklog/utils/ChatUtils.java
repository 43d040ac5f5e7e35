/*
 * Turns '&'-prefixed color codes in text into chat color codes.
 */
package me.tallanor.booklog.utils;

import org.bukkit.ChatColor;

public class ChatUtils {

    public static String fixColor(String string) {
        return ChatColor.translateAlternateColorCodes('&', string);
    }

}
