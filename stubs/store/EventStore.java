// Stands in for the transport library's SQLite event store: runs a function over a cursor and closes it.
package store;

import android.database.Cursor;

public final class EventStore {
    public interface DatabaseFunction {
        Object apply(Object value);
    }

    public static Object readCursor(Cursor cursor, DatabaseFunction function) {
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }
}
