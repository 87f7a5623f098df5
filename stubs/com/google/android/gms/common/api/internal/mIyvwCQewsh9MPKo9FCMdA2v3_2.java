// Stands in for Google Play services' base class of an API call queued on a client.
package com.google.android.gms.common.api.internal;

import result.CallResult;

public abstract class mIyvwCQewsh9MPKo9FCMdA2v3_2<R extends CallResult, A> {
}
