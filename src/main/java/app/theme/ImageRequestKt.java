/*
 * Builds an image request for a string inside composition, sized from the screen width. The
 * request is reused across recompositions until the context, the string or the size changes.
 */
package app.theme;

import android.content.Context;
import android.content.res.Configuration;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import coil.memory.MemoryCache;

public final class ImageRequestKt {
    /**
     * Returns the stored request unless context, str or sizePx has changed since it was built. A
     * null str still builds a request, just without a memory cache key.
     */
    public static final gh.h_2 rememberImageRequest(String str, Composer composer) {
        composer.V(-1955234453);
        Context context = (Context) composer.D(AndroidCompositionLocals_androidKt.b_4);
        composer.V(-1759803361);
        x3.c_2 density = (x3.c_2) composer.D(z2.i1_2.h_4);
        int screenWidthDp = ((Configuration) composer.D(AndroidCompositionLocals_androidKt.a_6)).screenWidthDp;
        // screen width converted to pixels, used as the requested image size
        int sizePx = density.k1(screenWidthDp);
        composer.L();
        composer.V(-1759800001);
        // The non-short-circuit | makes all three calls run on every pass, even when an earlier
        // one already returned true.
        boolean changed = composer.U(context) | composer.U(str) | composer.k(sizePx);
        Object remembered = composer.i();
        if (changed || remembered == Composer.a_3.a) {
            gh.h_2.a_2 builder = new gh.h_2.a_2(context);
            builder.c = str;
            // Both dimensions use sizePx, so the requested size is square whatever the image's
            // aspect ratio.
            hh.g_2 size = new hh.g_2(new hh.a_2.a_3(sizePx), new hh.a_2.a_3(sizePx));
            builder.r = new hh.d_2(size);
            builder.b();
            builder.g = hh.c_2.INEXACT;
            // The string itself is the memory cache key, so equal strings share one cached entry.
            builder.e = str != null ? new MemoryCache.Key(str) : null;
            builder.f = str;
            builder.i = new kh.a_2.a_3(100, 2);
            remembered = builder.a();
            composer.M(remembered);
        }
        gh.h_2 request = (gh.h_2) remembered;
        composer.L();
        composer.L();
        return request;
    }
}
