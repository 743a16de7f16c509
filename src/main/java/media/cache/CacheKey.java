/*
 * Contract for cache keys: they define equals and hashCode and feed their identity into a
 * MessageDigest, using the shared UTF-8 charset for bytes.
 */
package media.cache;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public interface CacheKey {
    public static final Charset CHARSET = Charset.forName("UTF-8");

    @Override
    boolean equals(Object obj);

    @Override
    int hashCode();

    void updateDiskCacheKey(MessageDigest messageDigest);
}
