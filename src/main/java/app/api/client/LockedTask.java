/*
 * Runnable that runs a subclass's execute while holding the connecting state's lock and sends any
 * runtime failure to the client's handler.
 */
package app.api.client;

import android.os.Message;

public abstract class LockedTask implements Runnable
{
    public final ConnectingState owner;
    
    public LockedTask(final ConnectingState owner) {
        super();
        this.owner = owner;
    }
    
    public abstract void execute();
    
    @Override
    public final void run() {
        this.owner.lock.lock();
        try {
            // Thread.interrupted also clears the flag; an interrupted thread skips the work, but
            // the finally block still releases the lock.
            if (Thread.interrupted()) {
                return;
            }
            this.execute();
        }
        catch (RuntimeException ex) {
            // Hand the failure over to the client's handler thread
            final ClientStateHolder client = this.owner.client;
            final Message obtainMessage = client.handler.obtainMessage(2, ex);
            client.handler.sendMessage(obtainMessage);
            return;
        }
        finally {
            this.owner.lock.unlock();
        }
    }
}
