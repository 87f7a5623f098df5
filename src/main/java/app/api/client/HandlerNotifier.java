/*
 * Forwards a state monitor's boolean signal to the dispatcher's handler as message code 1, with
 * the value as the message object.
 */
package app.api.client;

import android.os.Handler;

public final class HandlerNotifier implements StateMonitor.Listener
{
    public final MessageDispatcher client;
    
    public HandlerNotifier(final MessageDispatcher client) {
        super();
        this.client = client;
    }
    
    @Override
    public final void onSignal(final boolean b) {
        final Handler handler = this.client.handler;
        handler.sendMessage(handler.obtainMessage(1, b));
    }
}
