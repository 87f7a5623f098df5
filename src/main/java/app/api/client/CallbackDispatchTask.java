/*
 * Task that reports a connection failure, carried with it, to the callbacks of one API call while
 * the connecting state's lock is held.
 */
package app.api.client;

import connection.ConnectionOutcome;

public final class CallbackDispatchTask extends LockedTask
{
    public final ApiCallHandle apiCall;
    public final ConnectionOutcome connectionResult;
    
    public CallbackDispatchTask(final ApiCallHandle apiCall, final ConnectingState state, final ConnectionOutcome connectionResult) {
        super(state);
        this.apiCall = apiCall;
        this.connectionResult = connectionResult;
    }
    
    @Override
    public final void execute() {
        // Runs from LockedTask.run, so the lock is already held here.
        this.apiCall.callbacks.onConnectionFailed(this.connectionResult);
    }
}
