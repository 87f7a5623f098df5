/*
 * Wraps one untyped state object and acts, depending on which constructor filled it, as a
 * latch-backed task listener, an event-buffer map, a Bundle payload sink, a connection-callback
 * relay, a content-query reader or a settings parser. Every method casts state to the type it
 * needs, so calling a method that does not match the constructor's state throws
 * ClassCastException. The map-based methods are synchronized on this store, while the connection
 * callbacks serialize through the coordinator's own lock. Event data flows from dispatchEvents
 * through getOrCreateEntry into per-key EventBuffer instances, whose pending queues pendingCount
 * then sums.
 */
package app.state;

import app.support.ConfigContentLoader;

import app.api.client.ConnectionCoordinator;
import app.api.client.ConnectionEventListener;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import attribution.AttributionIds;

import androidx.collection.ArrayMap;

import com.onesignal.OneSignalPrefs;
import com.onesignal.language.LanguageProvider;

import common.CurrentTimeProvider;

import connection.ConnectionOutcome;

import events.AppEvent;
import events.EventBuffer;
import events.EventKey;
import events.PersistedEvents;

import safety.CrashGuard;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;

import logging.EventLogger;

import messaging.PayloadSink;

import org.json.JSONException;
import org.json.JSONObject;

import sdk.SdkContext;

import settings.DefaultSettingsJsonTransform;
import settings.Settings;
import settings.SettingsJsonTransform;
import settings.SettingsV3JsonTransform;

import tasks.CancelListener;
import tasks.FailureListener;
import tasks.SuccessListener;

public final class StateStore implements ConnectionEventListener, CancelListener, FailureListener, SuccessListener, LanguageProvider, PayloadSink {

    // Set by the constructor used; each method casts it to the type it works on.
    public Object state;

    @Override
    public final void onFailure(Exception exception) {
        ((CountDownLatch) state).countDown();
    }

    // Picks the container for the given kind code; unknown codes get a queue.
    public StateStore(int i) {
        // Codes 1 and 3 both yield a HashMap, as the event-buffer methods need; 9 gives a Handler
        // bound to the main looper, 10 a Bundle for the payload setters, and 2 a list.
        switch (i) {
            case 9:
                Looper mainLooper = Looper.getMainLooper();
                Handler handler = new Handler(mainLooper);
                state = handler;
                return;
            default:
                state = new ArrayDeque();
                return;
            case 3:
                state = new HashMap();
                return;
            case 2:
                state = new ArrayList();
                return;
            case 1:
                state = new HashMap();
                return;
            case 10:
                state = new Bundle();
                return;
        }
    }

    /**
     * Used when state is a type no other constructor covers, such as the loader read by queryAll
     * or the time provider read by parseSettings.
     */
    public StateStore(Object initialState) {
        super();
        state = initialState;
    }

    /**
     * A latch with count one: the first call to onFailure, onSuccess or release opens it for any
     * waiter, and later calls leave it at zero.
     */
    public StateStore() {
        super();
        state = new CountDownLatch(1);
    }

    /**
     * State for the connection callbacks, each of which takes the coordinator's lock before
     * touching its fields.
     */
    public StateStore(ConnectionCoordinator serviceConnection) {
        super();
        state = serviceConnection;
    }

    @Override
    public final String getLanguage() {
        // Returned when no language has been stored under that preference key.
        String defaultLanguage = "en";
        return OneSignalPrefs.getString(OneSignalPrefs.PREFS_ONESIGNAL, "PREFS_OS_LANGUAGE", defaultLanguage);
    }

    /**
     * Requires the Bundle state from kind code 10.
     */
    @Override
    public final void setJsonPayload(String payload) {
        ((Bundle) state).putString("json_payload", payload);
    }

    /**
     * The Long is unboxed, so it must be non-null.
     */
    @Override
    public final void setTimestamp(Long timestamp) {
        ((Bundle) state).putLong("timestamp", timestamp.longValue());
    }

    /**
     * Reads each buffer's queue size under that buffer's own monitor; a buffer the guard flags as
     * crashing, or one whose read throws, adds zero. Example: buffers holding 3 and 5 events give
     * 8.
     */
    public final synchronized int pendingCount() {
        int sum = 0;
        for (EventBuffer buffer : (Collection<EventBuffer>) ((HashMap) state).values()) {
            synchronized (buffer) {
                int size = 0;
                if (!CrashGuard.isCrashing(buffer)) {
                    try {
                        size = buffer.pendingEvents.size();
                    } catch (Throwable e) {
                        CrashGuard.handle(buffer, e);
                    }
                }
                sum += size;
            }
        }
        return sum;
    }

    public final synchronized void dispatchEvents(PersistedEvents persistedEvents) {
        Set entrySet = null;
        if (!CrashGuard.isCrashing(persistedEvents)) {
            try {
                // Stays null if the guard flags the persisted events or the read throws.
                entrySet = persistedEvents.eventsByKey.entrySet();
            } catch (Throwable e) {
                CrashGuard.handle(persistedEvents, e);
            }
        }
        for (Map.Entry entry : (Set<Map.Entry>) entrySet) {
            // Events for a key whose buffer cannot be created are skipped.
            EventBuffer buffer = getOrCreateEntry((EventKey) entry.getKey());
            if (buffer != null) {
                List list = (List) entry.getValue();
                for (Object event : list) {
                    buffer.addEvent((AppEvent) event);
                }
            }
        }
    }

    /**
     * Creates a buffer only when attribution ids can be fetched for the application context;
     * otherwise returns null and stores nothing. A found or newly made buffer is put back under
     * its key, so later calls for the same key reuse it.
     */
    public final synchronized EventBuffer getOrCreateEntry(EventKey eventType) {
        EventBuffer eventsState = (EventBuffer) ((HashMap) state).get(eventType);
        if (eventsState == null) {
            Context applicationContext = SdkContext.getApplicationContext();
            AttributionIds config = AttributionIds.Fetcher.fetch(applicationContext);
            if (config != null) {
                eventsState = new EventBuffer(config, EventLogger.getAnonymousId(applicationContext));
            }
        }
        if (eventsState == null) {
            return null;
        }
        ((HashMap) state).put(eventType, eventsState);
        return eventsState;
    }

    @Override
    public final void onReconnectAttempt(int attempt, boolean isInitial) {
        ConnectionCoordinator stateLock = ((ConnectionCoordinator) state);
        stateLock.lock.lock();
        try {
            ConnectionCoordinator reconnectHandler = ((ConnectionCoordinator) state);
            // Alternates on suspendPending: one attempt sets the flag and reports suspension to
            // the callbacks, the next clears it and passes to handleSuspension. Example: attempts
            // 1 and 2 take the two branches in turn, attempt 3 reports again.
            if (reconnectHandler.suspendPending) {
                reconnectHandler.suspendPending = false;
                ConnectionCoordinator.handleSuspension(reconnectHandler, attempt, isInitial);
            } else {
                reconnectHandler.suspendPending = true;
                reconnectHandler.callbacks.onConnectionSuspended(attempt);
            }
        } finally {
            ((ConnectionCoordinator) state).lock.unlock();
        }
    }

    /**
     * Reads every row at the loader's URI into a map, with column 0 as key and column 1 as value;
     * a null cursor or zero rows gives an empty immutable map.
     */
    public final Object queryAll() {
        ConfigContentLoader loader = (ConfigContentLoader) state;
        Cursor cursor = loader.contentResolver.query(loader.uri, ConfigContentLoader.PROJECTION, null, null, null);
        if (cursor == null) {
            return Collections.emptyMap();
        }
        Map<String, String> result = null;
        // The finally block closes the cursor on both returns and when reading throws.
        try {
            int count = cursor.getCount();
            if (count == 0) {
                return Collections.emptyMap();
            }
            // Up to 256 rows use the compact ArrayMap; larger results use a HashMap with load
            // factor 1.0 sized to the row count, so filling it needs no rehash. Example: 300 rows
            // get capacity 512 and a threshold of 512.
            if (count <= 256) {
                result = new ArrayMap<>(count);
            } else {
                result = new HashMap<>(count, 1.0f);
            }
            while (cursor.moveToNext()) {
                String key = cursor.getString(0);
                String value = cursor.getString(1);
                // A repeated key keeps the value from its last row.
                result.put(key, value);
            }
            return result;
        } finally {
            cursor.close();
        }
    }

    /**
     * Returns the map's live key view, so later puts from getOrCreateEntry show through it; the
     * lock covers only fetching the view, not iterating it.
     */
    public final synchronized Set keys() {
        Set keys = ((HashMap) state).keySet();
        return keys;
    }

    @Override
    public final void onConnected(Bundle bundle) {
        // Records success and lets the coordinator re-evaluate its state while its lock is held;
        // the finally block releases the lock even if that check throws.
        ConnectionCoordinator stateLock = ((ConnectionCoordinator) state);
        stateLock.lock.lock();
        try {
            ((ConnectionCoordinator) state).connectionResult = ConnectionOutcome.SUCCESS;
            ConnectionCoordinator.checkConnectionState((ConnectionCoordinator) state);
        } finally {
            ((ConnectionCoordinator) state).lock.unlock();
        }
    }

    @Override
    public final void onSuccess(Object data) {
        ((CountDownLatch) state).countDown();
    }

    @Override
    public final void release() {
        ((CountDownLatch) state).countDown();
    }

    @Override
    public final void onConnectionFailed(ConnectionOutcome result) {
        // Same steps as onConnected, but records the given failure outcome instead.
        ConnectionCoordinator stateLock = ((ConnectionCoordinator) state);
        stateLock.lock.lock();
        try {
            ((ConnectionCoordinator) state).connectionResult = result;
            ConnectionCoordinator.checkConnectionState((ConnectionCoordinator) state);
        } finally {
            ((ConnectionCoordinator) state).lock.unlock();
        }
    }

    public final Settings parseSettings(JSONObject jsonObject) throws JSONException {
        // getInt throws JSONException when the version is missing or not numeric.
        int i = jsonObject.getInt("settings_version");
        SettingsJsonTransform transform;
        // Only version 3 has a dedicated transform; any other version is logged and falls back to
        // default settings values.
        if (i != 3) {
            Log.e("FirebaseCrashlytics", "Could not determine SettingsJsonTransform for settings version " + i + ". Using default settings values.", null);
            transform = new DefaultSettingsJsonTransform();
        } else {
            transform = new SettingsV3JsonTransform();
        }
        // The time provider comes from the Object constructor and is handed to the transform with
        // the JSON.
        CurrentTimeProvider timeProvider = (CurrentTimeProvider) state;
        Settings result = transform.buildFromJson(timeProvider, jsonObject);
        return result;
    }
}
