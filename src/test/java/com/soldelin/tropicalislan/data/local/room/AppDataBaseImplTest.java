/*
 * Writes an app_table database file outside Room, then opens it through a fresh AppComponent and
 * checks what Room does with the existing table. A table with the wrong primary key makes the open
 * fail with an IllegalStateException that names the table and its entity and shows the expected
 * and found shapes. A matching table opens, and its row reads back through the DAO.
 */
package com.soldelin.tropicalislan.data.local.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.database.sqlite.SQLiteDatabase;

import org.robolectric.RuntimeEnvironment;

import app.di.AppComponent;
import app.user.User;

import dagger.hilt.android.internal.modules.ApplicationContextModule;

import java.util.concurrent.Executors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppDataBaseImplTest {

    /** A database file of this schema version with no Room identity, so Room checks the table on open. */
    private static void writeFile(Application application, String createTable) {
        // The file sits at the path Room opens, which is named after the table.
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(application.getDatabasePath("app_table"), null);
        // Dropping first lets the second call replace the first call's table shape in the same
        // file.
        db.execSQL("DROP TABLE IF EXISTS app_table");
        db.execSQL(createTable);
        // is_first 1 reads back as true at the end of the test.
        db.execSQL("INSERT INTO app_table VALUES ('https://kept.example/', 'id-9', 1)");
        db.setVersion(1);
        db.close();
    }

    @Test
    public void openChecksTheTableAgainstTheSchema() throws Exception {
        Application application = RuntimeEnvironment.getApplication();

        // user_id is not the primary key here, so the table does not match.
        writeFile(application, "CREATE TABLE app_table (url TEXT NOT NULL, user_id TEXT NOT NULL, is_first INTEGER NOT NULL)");
        // Getting the database from the component does not open it yet; the open and the schema
        // check happen on the next call.
        AppDataBase wrong = new AppComponent(new ApplicationContextModule(application)).database.get();
        try {
            wrong.getOpenHelper().getWritableDatabase();
            fail("a table of another shape must be refused");
        } catch (IllegalStateException expected) {
            String message = expected.getMessage();
            assertTrue(message, message.contains("app_table(com.soldelin.tropicalislan.data.local.room.User)"));
            assertTrue(message, message.contains("Expected:") && message.contains("Found:"));
        }
        // Closed before writeFile reopens the same file.
        wrong.close();

        writeFile(application, "CREATE TABLE app_table (url TEXT NOT NULL, user_id TEXT NOT NULL, is_first INTEGER NOT NULL, PRIMARY KEY(user_id))");
        AppDataBase right = new AppComponent(new ApplicationContextModule(application)).database.get();
        // Room refuses queries on the main thread, so the read runs on another thread.
        User stored = Executors.newSingleThreadExecutor().submit(() -> right.userDao().getUrl()).get();
        assertEquals(new User("https://kept.example/", "id-9", true), stored);
        right.close();
    }
}
