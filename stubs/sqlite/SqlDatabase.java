// Stands in for AndroidX's SupportSQLiteDatabase under the made-up name the library code uses (the members called only).
package sqlite;

import java.io.Closeable;

/**
 * An open database. A connection that cannot run statements implements close() only and keeps the
 * default members, which refuse the call.
 */
public interface SqlDatabase extends Closeable {
    @Override
    void close();

    default void execSQL(String sql) {
        throw new UnsupportedOperationException("execSQL");
    }

    default String getPath() {
        throw new UnsupportedOperationException("getPath");
    }

    /**
     * Wraps a framework database; execSQL and getPath hand on to it.
     */
    static SqlDatabase of(final android.database.sqlite.SQLiteDatabase database) {
        return new SqlDatabase() {
            @Override
            public void close() {
                database.close();
            }

            @Override
            public void execSQL(String sql) {
                database.execSQL(sql);
            }

            @Override
            public String getPath() {
                return database.getPath();
            }
        };
    }
}
