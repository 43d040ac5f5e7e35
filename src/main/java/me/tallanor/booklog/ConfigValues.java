/*
 * Each constant's config key is its name lowercased with underscores turned to hyphens:
 * LOGGING_FORMAT gives logging-format.
 */
package me.tallanor.booklog;

import java.util.Locale;

public enum ConfigValues {

    HELP_MESSAGE, LOGGING_FORMAT;

    public String getPath() {
        return name().toLowerCase(Locale.ROOT).replace('_', '-');
    }

}
