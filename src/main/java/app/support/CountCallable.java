/*
 * Wraps a count source so that each call returns a new snapshot built from that source's current
 * counts.
 */
package app.support;

import java.util.concurrent.Callable;

public final class CountCallable implements Callable {
    public final CountSource source;

    public CountCallable(CountSource source) {
        this.source = source;
    }

    @Override
    public final Object call() {
        CountSource source = this.source;
        return new CountSnapshot(source.counts);
    }
}
