/*
 * Robolectric tests on the main looper for the client state machine: connect wakes waiters on the
 * shared lock's condition, disconnect calls each client and clears scopes, handler-posted tasks
 * run under the lock, task failures resurface on the handler thread, and pending listener removal
 * answers false only without a registration.
 */
package app.api.client;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.android.gms.common.api.Api;

import connection.ConnectionOutcome;
import events.ClientEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReentrantLock;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

import tasks.CompletionSource;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ClientStateTest {
    /**
     * Passed into every holder so the tests can take it, query hasWaiters and check which thread
     * holds it.
     */
    private final ReentrantLock lock = new ReentrantLock();
    private final AtomicInteger disconnects = new AtomicInteger();

    private ClientStateHolder holder() {
        Map<Api<?>, Api.Client> clients = new HashMap<>();
        // Api.Client accepts a lambda here, so its single abstract method just bumps the counter,
        // which the test reads as the number of disconnects.
        clients.put(new Api<>(), disconnects::incrementAndGet);
        MessageDispatcher owner = new MessageDispatcher(new Handler(Looper.getMainLooper()));
        owner.scopes = Collections.singleton("profile");
        return new ClientStateHolder(RuntimeEnvironment.getApplication(), owner, lock, Looper.getMainLooper(), clients, null, null, null, null);
    }

    @Test
    public void connectSwapsToConnectingStateAndWakesWaiters() throws Exception {
        ClientStateHolder holder = holder();
        Thread waiter = new Thread(() -> {
            lock.lock();
            try {
                while (holder.state instanceof DisconnectedState) {
                    holder.stateChanged.awaitUninterruptibly();
                }
            } finally {
                lock.unlock();
            }
        });
        waiter.start();
        // Spin until the waiter is parked on stateChanged; otherwise connect could run first and
        // the test would pass without exercising the wake-up.
        boolean waiting = false;
        while (!waiting) {
            lock.lock();
            try {
                waiting = lock.hasWaiters(holder.stateChanged);
            } finally {
                lock.unlock();
            }
        }
        assertFalse(holder.state.isConnected());

        holder.state.connect();
        // The bounded join turns a missed signal into a failed assertion instead of a hung test.
        waiter.join(10000);

        assertFalse(waiter.isAlive());
        assertTrue(holder.state instanceof ConnectingState);
        assertEquals(0, disconnects.get());

        DisconnectedState disconnected = new DisconnectedState(holder);
        disconnected.disconnect();
        assertEquals(1, disconnects.get());
        assertTrue(holder.owner.scopes.isEmpty());
        // A disconnected state rejects any enqueued call with IllegalStateException, even a null
        // one.
        assertThrows(IllegalStateException.class, () -> disconnected.enqueueApiCall(null));
    }

    @Test
    public void clientEventsRunUnderTheLockOnTheHandlerThread() {
        ClientStateHolder holder = holder();
        holder.state.connect();
        ConnectingState state = (ConnectingState) holder.state;
        ConnectionOutcome outcome = new ConnectionOutcome(7);

        new ClientEventTask(state).onEvent(new ClientEvent(outcome));
        // The event is posted rather than handled inline, so nothing is recorded until the main
        // looper is drained.
        assertNull(state.lastOutcome);
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(outcome, state.lastOutcome);

        ClientEventTask dropped = new ClientEventTask(state);
        // Clearing the task's reference to the state makes it drop the event, so lastOutcome keeps
        // the first outcome.
        dropped.clientRef.clear();
        dropped.onEvent(new ClientEvent(new ConnectionOutcome(8)));
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(outcome, state.lastOutcome);

        // Records, once per callback, whether the failure callback ran under the shared lock with
        // the expected outcome.
        List<Boolean> heldLock = new ArrayList<>();
        ConnectionOutcome failure = new ConnectionOutcome(13);
        ConnectionEventListener callbacks = new ConnectionEventListener() {
            @Override public void onConnected(android.os.Bundle bundle) { }
            @Override public void onConnectionFailed(ConnectionOutcome result) {
                heldLock.add(lock.isHeldByCurrentThread() && result == failure);
            }
            @Override public void onReconnectAttempt(int attempt, boolean initial) { }
        };
        // Runs synchronously: run() itself calls the callback while holding the lock.
        new CallbackDispatchTask(new ApiCallHandle(callbacks), state, failure).run();
        assertEquals(Collections.singletonList(true), heldLock);

        // With the thread interrupted the dispatch is skipped: no callback is recorded and the
        // lock is not left held.
        Thread.currentThread().interrupt();
        new CallbackDispatchTask(new ApiCallHandle(callbacks), state, failure).run();
        assertEquals(1, heldLock.size());
        assertFalse(lock.isLocked());
    }

    @Test
    public void failingTaskIsRethrownOnTheHandlerThread() {
        ClientStateHolder holder = holder();
        holder.state.connect();
        IllegalArgumentException failure = new IllegalArgumentException("boom");
        new LockedTask((ConnectingState) holder.state) {
            @Override public void execute() { throw failure; }
        }.run();
        // run() returns normally and has released the lock even though execute threw.
        assertFalse(lock.isLocked());
        try {
            // Draining the looper is where the same exception instance comes back out.
            shadowOf(Looper.getMainLooper()).idle();
            fail("the handler thread should rethrow");
        } catch (IllegalArgumentException e) {
            assertSame(failure, e);
        }
    }

    @Test
    public void notifierSendsTheSignalAsMessageOne() {
        List<Object> received = new ArrayList<>();
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override public void handleMessage(Message message) {
                received.add(message.what);
                received.add(message.obj);
            }
        };
        // The notifier forwards its signal through the dispatcher's handler as a message whose
        // what is 1 and whose obj is the signal.
        new HandlerNotifier(new MessageDispatcher(handler)).onSignal(true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(java.util.Arrays.asList(1, Boolean.TRUE), received);
    }

    @Test
    public void pendingRemovalAnswersFalseOnlyWithoutRegistration() {
        ListenerRegistry.Key<Object> key = new ListenerRegistry.Key<>();
        ApiConnection<Object> connection = new ApiConnection<>();
        CompletionSource<Boolean> source = new CompletionSource<>();
        PendingRemovalResult call = new PendingRemovalResult(key, source);

        // With no registration for the key: not applicable, no features, and complete puts FALSE
        // into the completion source.
        assertFalse(call.isApplicable(connection));
        assertNull(call.getFeatures(connection));
        call.complete(connection);
        assertEquals(Boolean.FALSE, source.getResult());

        // Once the key maps to an EmptyToken, the same three calls each throw
        // NullPointerException.
        connection.registrations.put(key, new EmptyToken());
        assertThrows(NullPointerException.class, () -> call.isApplicable(connection));
        assertThrows(NullPointerException.class, () -> call.getFeatures(connection));
        PendingRemovalResult second = new PendingRemovalResult(key, new CompletionSource<>());
        assertThrows(NullPointerException.class, () -> second.complete(connection));
        // complete removes the registration before it throws, and the second source is never
        // completed.
        assertFalse(connection.registrations.containsKey(key));
        assertFalse(second.completionSource.isComplete());
    }
}
