package regex.cache;

import java.util.LinkedHashMap;
import java.util.Map;

// Access-ordered map that drops its eldest entry once it grows past the store's maxSize.
public final class LruPatternMap extends LinkedHashMap<Object, Object> {
  public final PatternCache.Store store;

  @Override
  public final boolean removeEldestEntry(Map.Entry<Object, Object> entry) {
    // Checked after each insert; returning true evicts the least recently used pattern, keeping at
    // most maxSize entries.
    return size() > this.store.maxSize;
  }

  public LruPatternMap(PatternCache.Store store, int capacity) {
    // The true flag orders entries by access, so a get also refreshes recency.
    super(capacity, 0.75f, true);
    this.store = store;
  }
}
