/*
 * Implements UserDao over one RoomDatabase. The constructor builds the insert adapter and the
 * update statement that both writes reuse. Each write runs inside CoroutinesRoom.execute and opens
 * its own transaction. getUrl runs on the caller's thread and reads only the first row.
 */
package app.user;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class UserDaoImpl implements UserDao {
    public final RoomDatabase __db;
    public final UserInsertionAdapter __insertionAdapterOfUser;
    public final UpdateFirstUrlStatement __updateFirstUrlStatement;

    public UserDaoImpl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfUser = new UserInsertionAdapter(roomDatabase);
        this.__updateFirstUrlStatement = new UpdateFirstUrlStatement(roomDatabase);
    }

    @Override
    public Object upsert(final User user, Continuation<? super Unit> continuation) {
        // The true argument asks Room to run the callable in a transaction context. The returned
        // Object is either Unit or the coroutine suspension marker.
        return CoroutinesRoom.execute(this.__db, true, new Callable() {
            @Override // java.util.concurrent.Callable
            public Unit call() {
                UserDaoImpl.this.__db.beginTransaction();
                try {
                    // Because the insert is INSERT OR REPLACE, a row clashing on a unique key is
                    // replaced instead of failing.
                    UserDaoImpl.this.__insertionAdapterOfUser.insert(user);
                    UserDaoImpl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    // endTransaction commits only if setTransactionSuccessful ran, so an exception
                    // from the insert rolls the write back.
                    UserDaoImpl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object updateFirstUrl(final boolean isFirst, final String url, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable() {
            @Override // java.util.concurrent.Callable
            public Unit call() {
                SupportSQLiteStatement acquire = UserDaoImpl.this.__updateFirstUrlStatement.acquire();
                // SQLite has no boolean type, so the flag is bound as 1 or 0, matching what getUrl
                // reads back. Parameter indexes start at 1.
                acquire.bindLong(1, isFirst ? 1 : 0);
                String urlValue = url;
                if (urlValue == null) {
                    acquire.bindNull(2);
                } else {
                    acquire.bindString(2, urlValue);
                }
                UserDaoImpl.this.__db.beginTransaction();
                try {
                    // Every existing row is overwritten, and an empty table is left unchanged.
                    acquire.executeUpdateDelete();
                    UserDaoImpl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    UserDaoImpl.this.__db.endTransaction();
                    // The statement is released after the transaction ends, even on failure, so
                    // the next call can acquire it again.
                    UserDaoImpl.this.__updateFirstUrlStatement.release(acquire);
                }
            }
        }, continuation);
    }

    @Override
    public User getUrl() {
        User user;
        boolean isFirstDefault = false;
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM app_table", 0);
        // Room throws here if a suspending transaction is active, since this blocking read could
        // not join it.
        this.__db.assertNotSuspendingTransaction();
        Cursor query = this.__db.query(acquire);
        try {
            // Columns are looked up by name because SELECT * gives no fixed column order. A
            // missing column throws.
            int urlIndex = CursorUtil.getColumnIndexOrThrow(query, "url");
            int userIdIndex = CursorUtil.getColumnIndexOrThrow(query, "user_id");
            int isFirstIndex = CursorUtil.getColumnIndexOrThrow(query, "is_first");
            // Only the first row is used. An empty table makes the method return null.
            if (query.moveToFirst()) {
                // A stored is_first of 1 gives true and 0 gives false. A NULL url or user_id is
                // passed on as null.
                user = new User(query.isNull(urlIndex) ? null : query.getString(urlIndex), !query.isNull(userIdIndex) ? query.getString(userIdIndex) : null, query.getInt(isFirstIndex) != 0 ? true : isFirstDefault);
            } else {
                user = null;
            }
            return user;
        } finally {
            // The cursor is closed and the query object released even when building the User
            // throws.
            query.close();
            acquire.release();
        }
    }
}
