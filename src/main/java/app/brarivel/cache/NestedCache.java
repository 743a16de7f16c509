/*
 * A two-level concurrent map of CacheEntry values, keyed first by one string and then by another.
 */
package app.brarivel.cache;

import java.util.concurrent.ConcurrentHashMap;

public final class NestedCache {

    public final ConcurrentHashMap<String, ConcurrentHashMap<String, CacheEntry>> entries;

    public NestedCache() {
        entries = new ConcurrentHashMap<>();
    }
}
