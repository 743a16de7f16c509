/*
 * Concurrent two-level map from a string, then a second string, to a MetricsBucket.
 */
package metrics;

import java.util.concurrent.ConcurrentHashMap;

public final class MetricsRegistry {
    public final ConcurrentHashMap<String, ConcurrentHashMap<String, MetricsBucket>> buckets = new ConcurrentHashMap<>();
}
