// Bukkit API stand-in.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.inventory.meta.BookMeta;

/**
 * Bukkit's event also has previous meta, slot, signing state and cancelling.
 */
public record PlayerEditBookEvent(Player getPlayer, BookMeta getNewBookMeta) {
}
