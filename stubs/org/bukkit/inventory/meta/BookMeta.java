// Bukkit API stand-in.
package org.bukkit.inventory.meta;

import java.util.List;

/**
 * The has-methods throw on a null field, unlike Bukkit.
 */
public record BookMeta(String getTitle, String getAuthor, List<String> getPages) {

    public boolean hasTitle() {
        return !getTitle.isEmpty();
    }

    public boolean hasAuthor() {
        return !getAuthor.isEmpty();
    }

    public boolean hasPages() {
        return !getPages.isEmpty();
    }
}
