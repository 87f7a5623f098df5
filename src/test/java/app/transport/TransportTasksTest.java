/*
 * Tests for transport helpers, run under Robolectric. An executor-backed call wrapper hands the
 * wrapped call's answer to its callback only when the executor runs it, and reports a cancel made
 * before then as a failure. A task runnable completes its source once the service has handled the
 * intent. Helper kinds, picked by a number or a string, run SQL, read rows, encode reports and
 * toggle shared feature state. Monitor, TrackingState and NavigationUtils are static, so their
 * values carry between calls within a run.
 */
package app.transport;

import static org.junit.Assert.*;

import android.content.ContentValues;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;

import http.CallAdapters;
import monitoring.Monitor;
import report.Report;
import sdk.TaskExecutor;
import services.BackgroundIntentService;
import sqlite.SqlDatabase;
import support.NavigationUtils;
import tasks.CompletionSource;
import tracking.TrackingState;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;
import okio.Timeout;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TransportTasksTest {
    /** A call that answers when told to, like a network call whose response arrives later. */
    static final class PendingCall implements Call<String> {
        /**
         * Set by enqueue; the test calls it directly to make the answer arrive.
         */
        Callback<String> callback;
        boolean canceled;
        public Response<String> execute() { throw new UnsupportedOperationException(); }
        public void enqueue(Callback<String> callback) { this.callback = callback; }
        /**
         * Counts as executed as soon as a callback has been handed over.
         */
        public boolean isExecuted() { return callback != null; }
        public void cancel() { canceled = true; }
        public boolean isCanceled() { return canceled; }
        /**
         * The copy has no callback, so it starts unexecuted.
         */
        public Call<String> clone() { return new PendingCall(); }
        public Request request() { return null; }
        public Timeout timeout() { return Timeout.NONE; }
    }

    /**
     * The wrapper's executor only collects runnables in queued, so nothing reaches the callback
     * until the loop below runs them. That leaves room for cancel to fall between the delegate's
     * answer and its delivery. Each entry records the outcome and whether the callback got the
     * wrapper rather than the delegate.
     */
    private static List<String> enqueueAndAnswer(boolean cancelBeforeDelivery) {
        List<Runnable> queued = new ArrayList<>();
        List<String> heard = new ArrayList<>();
        PendingCall delegate = new PendingCall();
        // The list's add method serves as the Executor.
        CallAdapters.ExecutorCall<String> call = new CallAdapters.ExecutorCall<>(queued::add, delegate);
        call.enqueue(new Callback<String>() {
            // c == call checks that the wrapper, not the delegate, is passed on to the outer
            // callback.
            @Override public void onResponse(Call<String> c, Response<String> response) { heard.add("response " + response.body() + " " + (c == call)); }
            @Override public void onFailure(Call<String> c, Throwable t) { heard.add("failure " + t.getMessage() + " " + (c == call)); }
        });
        // The delegate answers first; the delivery to the outer callback sits in queued for now.
        delegate.callback.onResponse(delegate, Response.success("ok"));
        if (cancelBeforeDelivery) {
            call.cancel();
        }
        // Runs the deferred deliveries in order, after any cancel.
        for (Runnable runnable : queued) {
            runnable.run();
        }
        return heard;
    }

    @Test
    public void forwardedResponseReportsCanceledForACancelledCall() {
        // Uncancelled, the single entry is the response "ok". Cancelled after the answer but
        // before delivery, the single entry is a failure whose message is "Canceled", and no
        // response is heard.
        assertEquals(java.util.Collections.singletonList("response ok true"), enqueueAndAnswer(false));
        assertEquals(java.util.Collections.singletonList("failure Canceled true"), enqueueAndAnswer(true));
    }

    @Test
    public void serviceTaskCompletesAfterTheIntentIsHandled() {
        List<Intent> handled = new ArrayList<>();
        BackgroundIntentService service = new BackgroundIntentService() {
            @Override public void handleIntent(Intent intent) { handled.add(intent); }
        };
        CompletionSource<Void> source = new CompletionSource<>();
        Intent intent = new Intent("work");
        // run calls handleIntent before the source is completed, so both checks below hold after
        // one call.
        new TaskRunnable(service, intent, source, 2).run();
        assertEquals(1, handled.size());
        assertTrue(source.isComplete());
        // A runnable built from nulls throws when run instead of completing anything.
        assertThrows(NullPointerException.class, () -> new TaskRunnable(null, null, null, 1).run());
    }

    @Test
    public void helperKindsReadDatabasesAndEncodeReports() throws IOException {
        // A null path gives an in-memory database.
        SQLiteDatabase database = SQLiteDatabase.create(null);
        // LogConsumer given SQL text runs it on the wrapped database; this builds the two tables
        // the readers query.
        new LogConsumer("CREATE TABLE transport_contexts (_id INTEGER PRIMARY KEY, backend_name TEXT, priority INTEGER, extras TEXT)").apply(SqlDatabase.of(database));
        new LogConsumer("CREATE TABLE events (_id INTEGER PRIMARY KEY, context_id INTEGER)").apply(SqlDatabase.of(database));
        // Two contexts; both events point at context 1.
        database.execSQL("INSERT INTO transport_contexts VALUES (1, 'cct', 0, NULL), (2, 'idle', 1, NULL)");
        database.execSQL("INSERT INTO events (context_id) VALUES (1), (1)");

        // Kind 3 on the raw database returns ContentValues rows. Here only one of the two contexts
        // comes back, the one named cct.
        List<?> contexts = (List<?>) new TransportHelper(3).apply(database);
        assertEquals(1, contexts.size());
        assertEquals("cct", ((ContentValues) contexts.get(0)).getAsString("backend_name"));
        // Kind 0 on the wrapped database returns its file path.
        assertEquals(database.getPath(), new TransportHelper(0).apply(SqlDatabase.of(database)));

        Report report = new Report();
        report.fields.put("source", "app");
        // Kind 5 turns the report's fields into UTF-8 JSON bytes.
        byte[] json = (byte[]) new TransportHelper(5).apply(report);
        assertEquals("{\"source\":\"app\"}", new String(json, StandardCharsets.UTF_8));
    }

    @Test
    public void featureCallbacksActOnlyWhenEnabled() {
        // Runs submitted tasks inline, so each callback's effect can be checked on the next line.
        TaskExecutor.setExecutor(Runnable::run);
        // false is checked first because it relies on Monitor starting disabled. Kind 0 switches
        // Monitor and kind 1 switches TrackingState.
        new TransportHelper(0).logIfNotNull(false);
        assertFalse(Monitor.INSTANCE.enabled);
        new TransportHelper(0).logIfNotNull(true);
        assertTrue(Monitor.INSTANCE.enabled);

        new TransportHelper(1).logIfNotNull(false);
        assertFalse(TrackingState.enabled);
        new TransportHelper(1).logIfNotNull(true);
        assertTrue(TrackingState.enabled);

        // A JSON string with target, source and key is stored under its key when passed true.
        new LogConsumer("{\"target\":\"t\",\"source\":\"s\",\"key\":\"k1\"}").logIfNotNull(true);
        assertEquals("{\"target\":\"t\",\"source\":\"s\",\"key\":\"k1\"}", NavigationUtils.stored.get("k1"));
        // No source, a false flag, or text that is not JSON leaves nothing stored.
        new LogConsumer("{\"target\":\"t\",\"key\":\"k2\"}").logIfNotNull(true);
        new LogConsumer("{\"target\":\"t\",\"source\":\"s\",\"key\":\"k3\"}").logIfNotNull(false);
        new LogConsumer("not json").logIfNotNull(true);
        assertFalse(NavigationUtils.stored.containsKey("k2") || NavigationUtils.stored.containsKey("k3"));
    }
}
