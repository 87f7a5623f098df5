// Stands in for Google Play services' BaseImplementation and its base class of an API call queued on a client.
package com.google.android.gms.common.api.internal;

import result.CallResult;

public final class BaseImplementation {
    public abstract static class ApiMethodImpl<R extends CallResult, A> {
    }
}
