/*
 * On enable, copies the bundled config if none exists, then sets a BookEditCommand as the bookedit
 * executor and registers a BookEditListener.
 */
package me.tallanor.booklog;

import org.bukkit.plugin.java.JavaPlugin;

public class BookLog extends JavaPlugin {

    @Override
    public void onEnable() {
        saveDefaultConfig();
        getCommand("bookedit").setExecutor(new BookEditCommand(this));
        getServer().getPluginManager().registerEvents(new BookEditListener(this), this);
    }

}
