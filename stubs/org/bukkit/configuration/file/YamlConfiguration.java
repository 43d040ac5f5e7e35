// Bukkit API stand-in.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.configuration.ConfigurationSection;
import org.yaml.snakeyaml.Yaml;

public record YamlConfiguration(Map<String, Object> map) implements ConfigurationSection {

    public static YamlConfiguration loadConfiguration(File file) {
        Map<String, Object> map = null;
        try {
            map = new Yaml().load(Files.readString(file.toPath()));
        } catch (IOException e) {
            e.printStackTrace();
        }
        return new YamlConfiguration(map == null ? new LinkedHashMap<>() : map);
    }

    /**
     * Paths here are single top-level keys; Bukkit splits them at dots into nested sections.
     */
    public ConfigurationSection getConfigurationSection(String path) {
        return map.get(path) instanceof Map section ? new YamlConfiguration(section) : null;
    }

    public ConfigurationSection createSection(String path) {
        Map<String, Object> section = new LinkedHashMap<>();
        map.put(path, section);
        return new YamlConfiguration(section);
    }

    public void set(String path, Object value) {
        map.put(path, value);
    }

    public String getString(String path) {
        // A non-string value throws here, where Bukkit returns its toString().
        return (String) map.get(path);
    }

    public List<String> getStringList(String path) {
        return (List<String>) map.getOrDefault(path, List.of());
    }

    public void save(File file) throws IOException {
        Files.writeString(file.toPath(), new Yaml().dump(map));
    }
}
