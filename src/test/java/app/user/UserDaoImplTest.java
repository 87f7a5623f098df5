/*
 * Tests the user DAO against the database file the app's generated component builds. Writes go
 * through the DAO's suspend methods under runBlocking. Reads go through onWorker on one background
 * thread. The tests check insert and update, replacement by user id, and that a refused update
 * leaves the row as it was and the database open for later calls.
 */
package app.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.database.sqlite.SQLiteConstraintException;

import org.robolectric.RuntimeEnvironment;

import app.di.AppComponent;
import app.di.BaseApplication;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UserDaoImplTest {
    /**
     * One worker is shared by every read in a test and is shut down in tearDown.
     */
    private final ExecutorService background = Executors.newSingleThreadExecutor();
    private AppComponent component;
    private UserDao dao;

    @Before
    public void setUp() {
        BaseApplication application = (BaseApplication) RuntimeEnvironment.getApplication();
        component = (AppComponent) application.generatedComponent();
        // The DAO comes from the application's own component, so the tests use the app's real
        // database wiring.
        dao = component.localStore.get().userDao;
    }

    @After
    public void tearDown() {
        // Closes the component's database after each test so its file is no longer held open.
        component.database.get().close();
        background.shutdownNow();
    }

    /** Room refuses the main thread, so reads run on a worker as the app's coroutines do. */
    private <T> T onWorker(Callable<T> call) throws Exception {
        try {
            return background.submit(call).get();
        } catch (ExecutionException e) {
            // Rethrows the worker's own exception, so a test sees the DAO's error instead of the
            // ExecutionException wrapper.
            throw (Exception) e.getCause();
        }
    }

    private void upsert(User user) throws Exception {
        // runBlocking waits until the suspend upsert finishes, passing its continuation to the DAO
        // method.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> dao.upsert(user, continuation));
    }

    private void updateFirstUrl(boolean isFirst, String url) throws Exception {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> dao.updateFirstUrl(isFirst, url, continuation));
    }

    @Test
    public void storesAndUpdatesTheUserInTheDatabaseFile() throws Exception {
        // An empty table reads back as null.
        assertNull(onWorker(dao::getUrl));

        upsert(new User("https://first.example/", "id-1", true));
        assertEquals(new User("https://first.example/", "id-1", true), onWorker(dao::getUrl));

        updateFirstUrl(false, "https://second.example/");
        assertEquals(new User("https://second.example/", "id-1", false), onWorker(dao::getUrl));

        Context context = RuntimeEnvironment.getApplication();
        // The data lives in a file named app_table in the app's database directory, not in memory.
        assertTrue(context.getDatabasePath("app_table").isFile());
    }

    @Test
    public void upsertReplacesTheRowWithTheSameUserId() throws Exception {
        upsert(new User("https://first.example/", "id-1", false));
        upsert(new User("https://other.example/", "id-1", true));

        // The second upsert with id-1 replaces both the url and the flag.
        assertEquals(new User("https://other.example/", "id-1", true), onWorker(dao::getUrl));
        // Counting rows shows the replacement left one row, not two.
        assertEquals(1, (int) onWorker(() -> {
            try (android.database.Cursor cursor = component.database.get().query("SELECT COUNT(*) FROM app_table", null)) {
                cursor.moveToFirst();
                return cursor.getInt(0);
            }
        }));
    }

    @Test
    public void failedUpdateLeavesTheRowAndTheDatabaseUsable() throws Exception {
        upsert(new User("https://first.example/", "id-1", true));
        try {
            // A null url breaks the column's NOT NULL rule; SQLiteConstraintException comes out
            // through runBlocking.
            updateFirstUrl(false, null);
            fail("url is NOT NULL");
        } catch (SQLiteConstraintException expected) {
        }
        // The refused update changed nothing in the stored row.
        assertEquals(new User("https://first.example/", "id-1", true), onWorker(dao::getUrl));

        updateFirstUrl(false, "https://second.example/");
        assertEquals(new User("https://second.example/", "id-1", false), onWorker(dao::getUrl));
    }
}
