/*
 * Saves the contents of edited books to per-player YAML files in the plugin data folder. On each
 * edit, it builds a file name from the player name and the current time, formatted with the
 * LOGGING_FORMAT pattern, and creates the file if needed. It then writes the title, author and
 * pages under a "book" section. Because the name depends on the formatted time, the pattern's
 * granularity decides how many edits share one file, and only the first edit per file is stored.
 */
package me.tallanor.booklog;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerEditBookEvent;
import org.bukkit.inventory.meta.BookMeta;
import org.bukkit.plugin.Plugin;

public class BookEditListener implements Listener {

    private Plugin plugin;

    public BookEditListener(Plugin plugin) {
        this.plugin = plugin;
    }

    @EventHandler
    public void onBookEdit(PlayerEditBookEvent event) {
        BookMeta bookMeta = event.getNewBookMeta();
        if (bookMeta == null) {
            return;
        }
        String format = plugin.getConfig().getString(ConfigValues.LOGGING_FORMAT.getPath());
        // A null pattern or an invalid one makes this constructor throw, so the handler ends
        // without writing anything.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
        String date = simpleDateFormat.format(new Date());
        Player player = event.getPlayer();
        String playerName = player.getName();
        File file = new File(plugin.getDataFolder(), playerName + "_" + date + ".yml");
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (IOException e) {
                // The failure is only printed, and loading continues.
                e.printStackTrace();
            }
        }
        YamlConfiguration config = YamlConfiguration.loadConfiguration(file);
        if (config == null) {
            return;
        }
        // Only the first edit within one log file is recorded
        if (config.getConfigurationSection("book") != null) {
            return;
        }
        // A missing title or author is replaced by placeholder text, and missing pages by an empty
        // list, so the section always gets all three keys.
        String title = bookMeta.hasTitle() ? bookMeta.getTitle() : "No Title";
        String author = bookMeta.hasAuthor() ? bookMeta.getAuthor() : "No Author";
        List<String> pages = bookMeta.hasPages() ? bookMeta.getPages() : new ArrayList<>();
        ConfigurationSection section = config.createSection("book");
        section.set("title", title);
        section.set("author", author);
        section.set("pages", pages);
        try {
            config.save(file);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

}
