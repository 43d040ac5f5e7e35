// Bukkit API stand-in.
package org.bukkit.configuration;

public interface ConfigurationSection {

    void set(String path, Object value);
}
