/*
 * Contract for the object that owns a client's connection: connect and disconnect it, query
 * whether it is connected, dump diagnostics and queue API calls.
 */
package app.api.client;

import com.google.android.gms.common.api.internal.BaseImplementation;

import java.io.FileDescriptor;
import java.io.PrintWriter;

import result.CallResult;

public interface ClientController
{
    void connect();
    
    void disconnect();
    
    void dump(final String prefix, final FileDescriptor fd, final PrintWriter writer, final String[] args);
    
    <A, T extends BaseImplementation.ApiMethodImpl<? extends CallResult, A>> T enqueueApiCall(final T apiCall);
    
    boolean isConnected();
}
