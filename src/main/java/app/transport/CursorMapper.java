package app.transport;

import android.content.ContentValues;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import store.EventStore;

/**
 * Reads the rows of a cursor; `kind` picks the row layout. Kind 10 reads transport contexts
 * (_id, backend_name, priority, extras), one ContentValues per row.
 */
public final class CursorMapper implements EventStore.DatabaseFunction {
    public final int kind;

    public CursorMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object raw) {
        // Only kind 10 has a layout; any other kind fails on first use.
        if (kind != 10) {
            throw new UnsupportedOperationException("No row layout for kind " + kind);
        }
        Cursor cursor = (Cursor) raw;
        List<ContentValues> contexts = new ArrayList<>();
        // From a fresh cursor this visits every row; an empty cursor gives an empty list.
        while (cursor.moveToNext()) {
            ContentValues context = new ContentValues();
            // Columns are read by position, so the query must select them in this order.
            context.put("_id", cursor.getLong(0));
            context.put("backend_name", cursor.getString(1));
            context.put("priority", cursor.getInt(2));
            context.put("extras", cursor.getString(3));
            contexts.add(context);
        }
        return contexts;
    }
}
