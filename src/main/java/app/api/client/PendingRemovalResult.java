/*
 * Call backed by a completion source that looks up a listener key in a connection's registrations;
 * with no entry stored for the key, it completes with false, is not applicable and reports no
 * features.
 */
package app.api.client;

import connection.ApiFeature;
import tasks.CompletionSource;

public final class PendingRemovalResult extends TaskBackedCall<Boolean>
{
    public final ListenerRegistry.Key<?> apiClient;
    
    public PendingRemovalResult(final ListenerRegistry.Key<?> apiClient, final CompletionSource<Boolean> completionSource) {
        super(completionSource);
        this.apiClient = apiClient;
    }
    
    @Override
    public final void complete(ApiConnection<?> connection) {
        // Removal happens before the check, so the key leaves the registrations in every case.
        final EmptyToken emptyToken = connection.registrations.remove(this.apiClient);
        if (emptyToken != null) {
            throw null;
        }
        // Reached only when no token was stored under the key.
        this.completionSource.setResult(Boolean.FALSE);
    }
    
    @Override
    public final boolean isApplicable(ApiConnection<?> connection) {
        final EmptyToken emptyToken = connection.registrations.get(this.apiClient);
        if (emptyToken != null) {
            throw null;
        }
        return false;
    }
    
    @Override
    public final ApiFeature[] getFeatures(ApiConnection<?> connection) {
        final EmptyToken emptyToken = connection.registrations.get(this.apiClient);
        if (emptyToken != null) {
            throw null;
        }
        return null;
    }
    
    @Override
    public final void onStatus(final ResultTracker tracker, final boolean b) {
    }
}
