/*
 * Defines a named, typed option with a default value. Its identity depends on the key alone, and
 * its KeyUpdater decides what it adds to a disk cache digest. Options looks up values by these
 * options and fills in keyBytes the first time a digest is computed.
 */
package media.cache;

import android.text.TextUtils;

import java.security.MessageDigest;

public final class Option<T> {
    public static final KeyUpdater<Object> NO_OP = new KeyUpdater<Object>() {
        @Override
        public final void update(byte[] keyBytes, Object value, MessageDigest messageDigest) {
            // Contributes nothing to the cache key.
        }
    };
    /**
     * Filled lazily by Options.updateDiskCacheKey; volatile so that an array written by one thread
     * is visible to others.
     */
    public volatile byte[] keyBytes;
    public final String key;
    public final T value;
    public final KeyUpdater<T> encoder;

    public Option(String key, T value, KeyUpdater<T> encoder) {
        // Null or empty keys are rejected because equals, hashCode and the digest bytes all come
        // from key.
        if (TextUtils.isEmpty(key)) {
            throw new IllegalArgumentException("Must not be null or empty");
        }
        this.key = key;
        this.value = value;
        this.encoder = encoder;
    }

    /**
     * The arguments are value first, then key. The option uses NO_OP, so it never changes the
     * digest.
     */
    public static Option of(Object value, String key) {
        return new Option(key, value, NO_OP);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof Option) {
            // Options with the same key are equal even when their defaults or updaters differ.
            return this.key.equals(((Option) obj).key);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }

    public final String toString() {
        return l4.a_2.a(new StringBuilder("Option{key='"), this.key, "'}");
    }

    public interface KeyUpdater<T> {
        void update(byte[] keyBytes, T value, MessageDigest messageDigest);
    }
}
