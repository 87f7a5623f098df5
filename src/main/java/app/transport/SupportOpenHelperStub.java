/*
 * Implements SqlOpenHelper with methods that each throw a NullPointerException through throw null,
 * nests a factory type and a database session whose close does the same, and has a getDatabase
 * that returns null.
 */
package app.transport;

import sqlite.OpenHelperFactory;
import sqlite.SqlDatabase;
import sqlite.SqlOpenHelper;

public final class SupportOpenHelperStub implements SqlOpenHelper,
 DatabaseSource {
    @Override
    public final void close() { throw null; }
    @Override
    public final String getDatabaseName() { throw null; }
    @Override
    public final void setWriteAheadLoggingEnabled(boolean enabled) { throw null; }
    @Override
    public final SqlDatabase getWritableDatabase() { throw null; }

    public static final class OpenHelperCallback implements OpenHelperFactory {
    }

    public static final class SessionConnection implements SqlDatabase {
        @Override
        public final void close() { throw null; }
    }

    @Override
    public final SqlOpenHelper getDatabase() {
        // Callers get null here, not this helper.
        return null;
    }
}
