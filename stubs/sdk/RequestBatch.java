// Stands in for the Facebook SDK's request batch: a group of requests, numbered from a shared counter.
package sdk;

public final class RequestBatch {
    public static int requestCounter;

    /**
     * A plain increment, not atomic as the Facebook SDK's batch id counter is.
     */
    public final int id = ++requestCounter;
}
