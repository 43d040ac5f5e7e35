/*
 * Handles the plugin's command, choosing its action only by the number of arguments: it either
 * prints the configured help lines or reloads the configuration. Both actions use the BookLog
 * instance given to the constructor.
 */
package me.tallanor.booklog;

import java.util.List;

import me.tallanor.booklog.utils.ChatUtils;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class BookEditCommand implements CommandExecutor {

    private BookLog bookLog;

    public BookEditCommand(BookLog bookLog) {
        this.bookLog = bookLog;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // Exactly one argument of any text triggers a reload; zero arguments, or two or more, show
        // help instead.
        if (args.length == 0 || args.length > 1) {
            sendHelp(sender);
            return true;
        } else if (args.length == 1) {
            bookLog.reloadConfig();
            sender.sendMessage(ChatUtils.fixColor("&aBookEdit config reloaded."));
            return true;
        }
        return false;
    }

    private void sendHelp(CommandSender sender) {
        // Help lines come from the config list at the HELP_MESSAGE path; an empty list sends
        // nothing.
        List<String> helpMessages = bookLog.getConfig().getStringList(ConfigValues.HELP_MESSAGE.getPath());
        if (helpMessages != null && helpMessages.size() > 0) {
            for (String string : helpMessages) {
                sender.sendMessage(ChatUtils.fixColor(string));
            }
        }
    }

}
