// Stands in for AndroidX's SupportSQLiteOpenHelper under the made-up name the library code uses (the members called only).
package sqlite;

public interface SqlOpenHelper {
    void close();

    String getDatabaseName();

    void setWriteAheadLoggingEnabled(boolean enabled);

    SqlDatabase getWritableDatabase();
}
