/*
 * Maps Option objects to values and serves as a cache key. Equality and hash follow the map, get
 * falls back to the option's default, and updateDiskCacheKey feeds each entry into a digest
 * through that entry's KeyUpdater.
 */
package media.cache;

import java.security.MessageDigest;

import v.a1_2;

public final class Options implements CacheKey {
    public final mi.b_2 values = new mi.b_2<>();

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        int i = 0;
        while (true) {
            a1_2 map = this.values;
            // Walks the entries by index up to the map count c. For entry i, h(i) gives the Option
            // and m(i) the value stored for it.
            if (i < map.c) {
                Option option = (Option) map.h(i);
                Object value = this.values.m(i);
                Option.KeyUpdater keyUpdater = option.encoder;
                // Key bytes are encoded in UTF-8 once for each Option and reused on later digests.
                if (option.keyBytes == null) {
                    option.keyBytes = option.key.getBytes(CacheKey.CHARSET);
                }
                // The entry's updater receives the key bytes, the stored value and the digest;
                // with NO_OP the entry adds nothing.
                keyUpdater.update(option.keyBytes, value, messageDigest);
                i++;
            } else {
                return;
            }
        }
    }

    public final <T> T get(Option<T> option) {
        a1_2 map = this.values;
        // containsKey is checked instead of testing get for null, so an explicitly stored null is
        // returned in place of the default.
        return map.containsKey(option) ? (T) map.get(option) : option.value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof Options) {
            Options options = (Options) obj;
            // Two Options are equal exactly when their maps hold equal entries.
            return this.values.equals(options.values);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.values.hashCode();
    }

    public final String toString() {
        return "Options{values=" + this.values + "}";
    }
}
