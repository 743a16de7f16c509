/*
 * Caches compiled regex Patterns by their source string in a size-bounded, access-ordered map.
 * getPattern looks up under the store's lock, compiles outside the lock on a miss, then takes the
 * lock again to store the result.
 */
package regex.cache;

import androidx.datastore.preferences.protobuf.CapacityMath;

import java.util.regex.Pattern;

public final class PatternCache {

  public final Store<String, Pattern> patterns;

  public static final class Store<K, V> {

    public int maxSize;

    public LruPatternMap map;
  }

  public PatternCache(int max) {
    // maxSize must be set before the map is created, because the map's eviction check reads it.
    this.patterns = new Store();
    ((Store) patterns).maxSize = max;
    ((Store) patterns).map = new LruPatternMap((Store) patterns, CapacityMath.scaledCapacity(max, 4, 3, 1));
  }

  public final Pattern getPattern(String str) {
    Pattern pattern;
    Store store = this.patterns;
    synchronized (store) {
      pattern = (Pattern) ((Store) store).map.get(str);
    }
    if (pattern != null) {
      return pattern;
    }
    // Two threads that miss on the same string may both compile it. Both Patterns are valid, and
    // the later put replaces the earlier one.
    Pattern compile = Pattern.compile(str);
    Store store2 = this.patterns;
    synchronized (store2) {
      ((Store) store2).map.put(str, compile);
    }
    return compile;
  }
}
