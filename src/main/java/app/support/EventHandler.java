package app.support;

import android.os.Bundle;
import android.os.IInterface;

/**
 * Binder interface that takes logged events and reports how many it holds.
 */
public interface EventHandler extends IInterface {
    void logEvent(long timestamp, Bundle params, String origin, String name);

    /**
     * The count at the moment of the call; it may change right after.
     */
    int getEventCount();
}
