// Stands in for the database client's token-provider interface (deliver a token now, attach a change listener).
package datasource;

import app.deferred.Request;
import events.Events;

public interface DataSource {
    void deliver(boolean forceRefresh, Callback callback);

    void attach(Events.Source source, Request request);
}
