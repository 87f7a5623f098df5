// Stands in for Google Play services' API descriptor and its client interface (the members called only).
package com.google.android.gms.common.api;

public final class Api<O> {
    /** A client of one API; the method ends its connection. */
    public interface Client {
        void disconnect();
    }
}
