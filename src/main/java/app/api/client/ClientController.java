package app.api.client;

import java.io.FileDescriptor;
import java.io.PrintWriter;

import result.CallResult;

/**
 * Public control surface of the client: connect, disconnect, dump and queueing API calls.
 */
public interface ClientController
{
    void connect();
    
    void disconnect();
    
    void dump(final String p0, final FileDescriptor p1, final PrintWriter p2, final String[] p3);
    
    <A, T extends com.google.android.gms.common.api.internal.mIyvwCQewsh9MPKo9FCMdA2v3_2<? extends CallResult, A>> T enqueueApiCall(final T p0);
    
    boolean isConnected();
}
