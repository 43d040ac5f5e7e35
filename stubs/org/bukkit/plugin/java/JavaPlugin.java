// Bukkit API and Minecraft server stand-in: the plugin is its own server and plugin manager.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerEditBookEvent;
import org.bukkit.inventory.meta.BookMeta;
import org.bukkit.plugin.Plugin;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin implements Plugin {

    private File dataFolder;
    private Map<String, Object> commands;
    private final List<Listener> listeners = new ArrayList<>();
    private YamlConfiguration config;

    public abstract void onEnable();

    public File getDataFolder() {
        return dataFolder;
    }

    public YamlConfiguration getConfig() {
        if (config == null) {
            reloadConfig();
        }
        return config;
    }

    public void reloadConfig() {
        // Unlike Bukkit, the bundled config.yml is not set as defaults, so keys absent from the
        // file stay absent.
        config = YamlConfiguration.loadConfiguration(new File(dataFolder, "config.yml"));
    }

    public void saveDefaultConfig() {
        File file = new File(dataFolder, "config.yml");
        if (!file.exists()) {
            dataFolder.mkdirs();
            try {
                Files.copy(getClass().getResourceAsStream("/config.yml"), file.toPath());
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public Command getCommand(String name) {
        return commands.containsKey(name) ? executor -> commands.put(name, executor) : null;
    }

    public JavaPlugin getServer() {
        return this;
    }

    public JavaPlugin getPluginManager() {
        return this;
    }

    /**
     * The plugin argument is ignored here.
     */
    public void registerEvents(Listener listener, Plugin plugin) {
        listeners.add(listener);
    }

    /**
     * Acts as the server: arguments book, player, title, author, pages fire one edit event;
     * otherwise the first argument names a command.
     */
    public static void main(String[] args) throws Exception {
        Map<String, Object> description = new Yaml().load(JavaPlugin.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getConstructor().newInstance();
        plugin.dataFolder = new File("plugins", (String) description.get("name"));
        plugin.commands = (Map<String, Object>) description.get("commands");
        plugin.onEnable();
        String[] padded = Arrays.copyOf(args, Math.max(args.length, 4));
        Arrays.fill(padded, args.length, padded.length, "");
        if (padded[0].equals("book")) {
            BookMeta meta = new BookMeta(padded[2], padded[3], List.of(padded).subList(4, padded.length));
            PlayerEditBookEvent event = new PlayerEditBookEvent(() -> padded[1], meta);
            for (Listener listener : plugin.listeners) {
                for (Method method : listener.getClass().getMethods()) {
                    if (method.isAnnotationPresent(EventHandler.class)) {
                        method.invoke(listener, event);
                    }
                }
            }
        } else if (args.length > 0) {
            ((CommandExecutor) plugin.commands.get(args[0])).onCommand(System.out::println, null, args[0], Arrays.copyOfRange(args, 1, args.length));
        }
    }
}
