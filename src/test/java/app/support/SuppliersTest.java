/*
 * Covers three supplier helpers: a memoising wrapper that calls its delegate once and reflects
 * that in toString, a shared supplier reached through a static INSTANCE, and a callable that
 * snapshots a count map on each call.
 */
package app.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;

public class SuppliersTest {

    @Test
    public void memoizedSupplierRunsDelegateOnce() {
        AtomicInteger calls = new AtomicInteger();
        // Counts calls so the test can show the delegate ran once.
        Supplier delegate = new Supplier() {
            @Override
            public Object get() {
                return "value" + calls.incrementAndGet();
            }

            @Override
            public String toString() {
                return "delegate";
            }
        };
        Supplier memoized = app.suppliers.SupplierUtils.memoize(delegate);
        // Memoising an already memoised supplier returns it unchanged, without wrapping it again.
        assertSame(memoized, app.suppliers.SupplierUtils.memoize(memoized));
        assertEquals("Suppliers.memoize(delegate)", memoized.toString());
        assertEquals("value1", memoized.get());
        assertEquals("value1", memoized.get());
        assertEquals(1, calls.get());
        // After the first get, toString names the cached value instead of the delegate.
        assertEquals("Suppliers.memoize(<supplier that returned value1>)", memoized.toString());
    }

    @Test
    public void sharedSupplierHandsOutOneValue() {
        Object first = SharedSupplier.INSTANCE.get();
        assertTrue(first instanceof SharedValueImpl);
        // INSTANCE returns the same value every time, while a separately built SharedSupplier
        // gives a different one.
        assertSame(first, SharedSupplier.INSTANCE.get());
        assertNotSame(first, new SharedSupplier().get());
    }

    @Test
    public void countCallableTakesSnapshots() {
        CountSource source = new CountSource();
        source.counts.put("a", 1);
        CountCallable callable = new CountCallable(source);
        Map<String, Integer> before = ((CountSnapshot) callable.call()).counts;
        source.counts.put("a", 2);
        // The earlier snapshot still holds 1 after the source changed to 2, so each call copies
        // the map.
        assertEquals(Integer.valueOf(1), before.get("a"));
        assertEquals(Integer.valueOf(2), ((CountSnapshot) callable.call()).counts.get("a"));
    }
}
