/*
 * Transformation, itself a cache key, that maps a u_2 resource to another one at the given output
 * width and height.
 */
package media.cache;

import android.content.Context;

import sh.u_2;

public interface ResourceTransformation<T> extends CacheKey {
    u_2<T> transform(Context context, u_2<T> resource, int outWidth, int outHeight);
}
