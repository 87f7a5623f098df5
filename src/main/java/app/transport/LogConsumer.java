/*
 * Holds one string and uses it two ways: apply runs it as a SQL statement against the database
 * passed in, and the feature callback parses it as link data and stores it for navigation when
 * enabled is true.
 */
package app.transport;

import functions.Mapper;
import links.LinkData;
import support.NavigationUtils;
import sdk.FeatureManager;
import sqlite.SqlDatabase;

public final class LogConsumer implements Mapper,

 FeatureManager.Callback {
    public final String message;

    @Override
    public final void logIfNotNull(boolean enabled) {
        String message = this.message;
        if (enabled) {
            try {
                LinkData parsed = new LinkData(message);
                // Only links with both a target and a source are stored, and any exception from
                // parsing or storing is swallowed, so a malformed message is silently skipped.
                boolean hasApplink = parsed.target != null && parsed.source != null;
                if (hasApplink) {
                    NavigationUtils.store(parsed.key, parsed.toString());
                }
            } catch (Exception ignored) {
            }
        }
    }

    public LogConsumer(String message) {
        this.message = message;
    }

    @Override
    public final Object apply(Object raw) {
        String message = this.message;
        ((SqlDatabase) raw).execSQL(message);
        return null;
    }
}
