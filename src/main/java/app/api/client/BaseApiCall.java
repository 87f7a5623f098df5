/*
 * Queued call that must also report, per connection, whether it applies and which features it
 * requires.
 */
package app.api.client;

import connection.ApiFeature;

public abstract class BaseApiCall extends QueuedCall
{
    public BaseApiCall(final int n) {
        super(n);
    }
    
    public abstract boolean isApplicable(final ApiConnection<?> connection);
    
    public abstract ApiFeature[] getFeatures(final ApiConnection<?> connection);
}
