/*
 * Holds a reusable update that writes is_first and url into every row of app_table, since it has
 * no WHERE clause.
 */
package app.user;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UpdateFirstUrlStatement extends SharedSQLiteStatement {
    public UpdateFirstUrlStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        return "UPDATE app_table SET is_first=?, url=?";
    }
}
