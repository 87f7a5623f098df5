/*
 * Holds the inputs a client state is built from (context, settings, options, availability, builder
 * and the clients keyed by API) together with the current state, which starts as a
 * DisconnectedState given this holder. The state field is volatile so it can be read without the
 * lock, while stateChanged belongs to the lock passed in, so awaiting or signalling it needs that
 * lock held. postTask wraps a LockedTask in a what=1 message for a handler on the given looper, so
 * the task runs later on that looper's thread, not the caller's.
 */
package app.api.client;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.android.gms.common.api.Api;

import java.util.Map;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;

/**
 * Holds a client's current state and what a new state is built from; states are swapped and
 * stateChanged signalled under the shared lock. Tasks posted here run on the handler's thread.
 */
public final class ClientStateHolder
{
    public final Lock lock;
    public final Condition stateChanged;
    public final Context context;
    public final Object settings;
    public final Object apiOptions;
    public final Object availability;
    public final Object clientBuilder;
    public final Map<Api<?>, Api.Client> clients;
    public final MessageDispatcher owner;
    public final Handler handler;
    /**
     * Volatile, so a thread reading the state without the lock still sees the latest swap.
     */
    public volatile ClientState state;
    
    public ClientStateHolder(final Context context, final MessageDispatcher owner, final Lock lock, final Looper looper, final Map<Api<?>, Api.Client> clients, final Object settings, final Object apiOptions, final Object availability, final Object clientBuilder) {
        super();
        this.context = context;
        this.owner = owner;
        this.lock = lock;
        // The condition belongs to the shared lock, so await and signal on it must be called while
        // holding that lock.
        this.stateChanged = lock.newCondition();
        this.handler = new TaskHandler(looper);
        this.clients = clients;
        this.settings = settings;
        this.apiOptions = apiOptions;
        this.availability = availability;
        this.clientBuilder = clientBuilder;
        // Assigned last, so the DisconnectedState built from this holder sees every other field
        // already set.
        this.state = new DisconnectedState(this);
    }
    
    public final void postTask(final LockedTask task) {
        // Tagging the message with what=1 is what makes TaskHandler run the task; other codes
        // would be ignored or rethrown.
        this.handler.sendMessage(this.handler.obtainMessage(1, task));
    }
    
    /**
     * what=1 runs a posted task; what=2 rethrows a task's RuntimeException on this thread.
     */
    static final class TaskHandler extends Handler
    {
        TaskHandler(final Looper looper) {
            super(looper);
        }
        
        @Override
        public final void handleMessage(final Message message) {
            switch (message.what) {
                case 1:
                    ((LockedTask)message.obj).run();
                    return;
                case 2:
                    // The exception travels as the message object, so it surfaces on the looper's
                    // thread rather than on the thread that sent it.
                    throw (RuntimeException)message.obj;
                default:
                    return;
            }
        }
    }
}
