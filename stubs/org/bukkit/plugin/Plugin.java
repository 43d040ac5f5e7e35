// Bukkit API stand-in.
package org.bukkit.plugin;

import java.io.File;

import org.bukkit.configuration.file.YamlConfiguration;

public interface Plugin {

    /**
     * Bukkit declares this as returning FileConfiguration, not YamlConfiguration.
     */
    YamlConfiguration getConfig();

    File getDataFolder();
}
