/*
 * Concurrent map of named counts; it rejects null names and null counts.
 */
package app.support;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Live counts by name.
 */
public final class CountSource {
    public final Map<String, Integer> counts = new ConcurrentHashMap<>();
}
