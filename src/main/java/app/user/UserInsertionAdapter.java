/*
 * Binds a User onto a shared INSERT OR REPLACE statement for app_table, which UserDaoImpl.upsert
 * runs inside its transaction.
 */
package app.user;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class UserInsertionAdapter extends EntityInsertionAdapter<User> {
    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `app_table` (`url`,`user_id`,`is_first`) VALUES (?,?,?)";
    }

    public UserInsertionAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, User user) {
        // Indexes 1 to 3 follow the column order in the query text, so reordering the columns
        // there means renumbering these binds.
        String url = user.url;
        if (url == null) {
            supportSQLiteStatement.bindNull(1);
        } else {
            supportSQLiteStatement.bindString(1, url);
        }
        String userId = user.userId;
        if (userId == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2, userId);
        }
        // The flag is stored as 1 or 0, the same encoding that getUrl decodes.
        supportSQLiteStatement.bindLong(3, user.isFirst ? 1 : 0);
    }
}
