/*
 * StateStore is built through several constructors, and each test exercises the behaviour one of
 * them sets up. These are a countdown latch, connection callbacks forwarded into a
 * ConnectionCoordinator, an event buffer keyed by EventKey, a key/value loader over a content
 * provider, and a settings parser with a language lookup. Robolectric supplies the application,
 * content resolver and shared preferences. Tests that set static fields reset them in finally
 * blocks so later tests start from the same state.
 */
package app.state;

import static org.junit.Assert.*;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;

import app.api.client.ClientState;
import app.api.client.ConnectionCoordinator;
import app.support.ConfigContentLoader;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.BaseImplementation;

import attribution.AttributionIds;
import common.CurrentTimeProvider;
import connection.ConnectionOutcome;
import events.AppEvent;
import events.EventKey;
import events.PersistedEvents;
import safety.CrashGuard;
import sdk.SdkContext;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class StateStoreTest {
    @Test
    public void latchIsReleasedByAnyOfItsThreeCalls() {
        StateStore[] stores = {new StateStore(), new StateStore(), new StateStore()};
        stores[0].onSuccess("done");
        stores[1].onFailure(new Exception("failed"));
        stores[2].release();
        for (StateStore store : stores) {
            // The no-argument constructor keeps a latch in state, and each of the three calls
            // counts it down to zero.
            assertEquals(0, ((CountDownLatch) store.state).getCount());
        }
    }

    @Test
    public void connectionCallbacksUpdateTheCoordinatorUnderItsLock() {
        List<String> calls = new ArrayList<>();
        ReentrantLock lock = new ReentrantLock();
        ClientState callbacks = new ClientState() {
            public void connect() { }
            public void disconnect() { }
            public <A, T extends BaseImplementation.ApiMethodImpl<? extends result.CallResult, A>> T enqueueApiCall(T t) { return t; }
            public boolean isConnected() { return false; }
            public void onCompleted(ConnectionOutcome outcome, Api<?> api, boolean b) {
                // Records whether the coordinator's lock is held while the callback runs.
                calls.add("completed " + outcome.errorCode + " " + lock.isHeldByCurrentThread());
            }
            public void onConnected(Bundle bundle) { calls.add("connected " + lock.isHeldByCurrentThread()); }
            public void onConnectionSuspended(int cause) { calls.add("suspended " + cause); }
        };
        ConnectionCoordinator coordinator = new ConnectionCoordinator(lock, callbacks);
        StateStore store = new StateStore(coordinator);

        // onConnected stores SUCCESS as the coordinator's result and calls through with the lock
        // held.
        store.onConnected(null);
        assertSame(ConnectionOutcome.SUCCESS, coordinator.connectionResult);
        store.onConnectionFailed(new ConnectionOutcome(4));
        // The first reconnect attempt sets suspendPending and the second clears it along with the
        // stored result; both forward the cause to onConnectionSuspended.
        store.onReconnectAttempt(1, false);
        assertTrue(coordinator.suspendPending);
        store.onReconnectAttempt(2, false);
        assertFalse(coordinator.suspendPending);
        assertNull(coordinator.connectionResult);
        // Every path releases the lock, so it is unheld afterwards.
        assertFalse(lock.isLocked());
        assertEquals(Arrays.asList("connected true", "completed 4 true", "suspended 1", "suspended 2"), calls);
    }

    @Test
    public void eventsAreBufferedOnlyOnceAttributionIdsAreKnown() {
        SdkContext.sdkInitialize(RuntimeEnvironment.getApplication());
        StateStore store = new StateStore(1);
        PersistedEvents persisted = new PersistedEvents();
        persisted.eventsByKey.put(new EventKey("token", "app"), Arrays.asList(new AppEvent("a"), new AppEvent("b")));

        // Without cached attribution identifiers, dispatch buffers nothing.
        store.dispatchEvents(persisted);
        assertTrue(store.keys().isEmpty());

        // With identifiers set, each dispatch adds both events of the single key: two dispatches
        // give 4 pending under 1 key. The static is cleared in finally so other tests see none.
        AttributionIds.cachedIdentifiers = new AttributionIds("attr", "adid", false);
        try {
            store.dispatchEvents(persisted);
            store.dispatchEvents(persisted);
        } finally {
            AttributionIds.cachedIdentifiers = null;
        }
        assertEquals(4, store.pendingCount());
        assertEquals(1, store.keys().size());

        // Passing the store's entry for that key to CrashGuard empties its pending events.
        CrashGuard.handle(store.getOrCreateEntry(new EventKey("token", "app")), new RuntimeException());
        assertEquals(0, store.pendingCount());
        PersistedEvents crashed = new PersistedEvents();
        CrashGuard.handle(crashed, new RuntimeException());
        // A PersistedEvents passed through CrashGuard makes the next dispatch throw
        // NullPointerException.
        assertThrows(NullPointerException.class, () -> store.dispatchEvents(crashed));
    }

    public static class ConfigProvider extends ContentProvider {
        /**
         * Static so the test can swap the cursor between queries; query returns it to the caller
         * as is.
         */
        static MatrixCursor rows;
        public boolean onCreate() { return true; }
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) { return rows; }
        public String getType(Uri uri) { return null; }
        public Uri insert(Uri uri, ContentValues values) { return null; }
        public int delete(Uri uri, String selection, String[] args) { return 0; }
        public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Test
    public void configQueryReadsKeyValueRows() {
        // Registers the provider under the authority used in the content URI below.
        Robolectric.setupContentProvider(ConfigProvider.class, "config.test");
        StateStore store = new StateStore(new ConfigContentLoader(RuntimeEnvironment.getApplication().getContentResolver(), Uri.parse("content://config.test/values")));

        // A null cursor and an empty cursor both yield an empty map, and the empty cursor ends up
        // closed.
        ConfigProvider.rows = null;
        assertTrue(((Map<?, ?>) store.queryAll()).isEmpty());
        ConfigProvider.rows = new MatrixCursor(ConfigContentLoader.PROJECTION);
        assertTrue(((Map<?, ?>) store.queryAll()).isEmpty());
        assertTrue(ConfigProvider.rows.isClosed());

        MatrixCursor rows = new MatrixCursor(ConfigContentLoader.PROJECTION);
        rows.addRow(new Object[]{"a", "1"});
        rows.addRow(new Object[]{"b", "2"});
        // With a duplicate key the later row wins: "a" maps to "3", so three rows give two
        // entries.
        rows.addRow(new Object[]{"a", "3"});
        ConfigProvider.rows = rows;
        Map<?, ?> values = (Map<?, ?>) store.queryAll();
        assertEquals(2, values.size());
        assertEquals("3", values.get("a"));
        assertTrue(rows.isClosed());
    }

    @Test
    public void settingsVersionPicksTheTransformAndLanguageIsRead() throws JSONException {
        // Fixes the clock at 1000 ms so the expiry time is predictable.
        StateStore store = new StateStore(new CurrentTimeProvider() {
            @Override public long getCurrentTimeMillis() { return 1000L; }
        });
        // Version 3 uses the given duration, 1000 + 60 × 1000 = 61000 ms, while version 2 replaces
        // 60 with 3600 seconds, and a missing version throws JSONException.
        assertEquals(61000L, store.parseSettings(new JSONObject("{\"settings_version\":3,\"cache_duration\":60}")).expiresAtMillis);
        assertEquals(3600, store.parseSettings(new JSONObject("{\"settings_version\":2,\"cache_duration\":60}")).cacheDurationSeconds);
        assertThrows(JSONException.class, () -> store.parseSettings(new JSONObject("{}")));

        StateStore language = new StateStore(0);
        // With no stored preference the language is "en"; once "de" is written and the preferences
        // class is given the context, the stored value is returned.
        assertEquals("en", language.getLanguage());
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("OneSignal", Context.MODE_PRIVATE).edit().putString("PREFS_OS_LANGUAGE", "de").commit();
        com.onesignal.OneSignalPrefs.appContext = context;
        try {
            assertEquals("de", language.getLanguage());
        } finally {
            // Reset so the static context doesn't carry into other tests.
            com.onesignal.OneSignalPrefs.appContext = null;
        }
    }
}
