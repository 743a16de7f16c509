/*
 * Builds an image request for a string inside composition, sized from the screen width. The
 * request is reused across recompositions until the context, the string or the size changes.
 */
package app.theme;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;

import coil.memory.MemoryCache;
import coil.request.ImageRequest;
import coil.size.Dimension;
import coil.size.Precision;
import coil.size.Size;
import coil.size.SizeResolvers;
import coil.transition.CrossfadeTransition;

public final class ImageRequestKt {
    /**
     * Returns the stored request unless context, str or sizePx has changed since it was built. A
     * null str still builds a request, just without a memory cache key.
     */
    public static final ImageRequest rememberImageRequest(String str, Composer composer) {
        composer.startReplaceGroup(-1955234453);
        Context context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        composer.startReplaceGroup(-1759803361);
        Density density = composer.consume(CompositionLocalsKt.getLocalDensity());
        int screenWidthDp = composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration()).screenWidthDp;
        // screen width converted to pixels, used as the requested image size
        int sizePx = Math.round(density.getDensity() * screenWidthDp); // Density.roundToPx(screenWidthDp.dp)
        composer.endReplaceGroup();
        composer.startReplaceGroup(-1759800001);
        // The non-short-circuit | makes all three calls run on every pass, even when an earlier
        // one already returned true.
        boolean changed = composer.changed(context) | composer.changed(str) | composer.changed(sizePx);
        Object remembered = composer.rememberedValue();
        if (changed || remembered == Composer.Companion.getEmpty()) {
            ImageRequest.Builder builder = new ImageRequest.Builder(context);
            builder.data(str);
            // Both dimensions use sizePx, so the requested size is square whatever the image's
            // aspect ratio.
            Size size = new Size(new Dimension.Pixels(sizePx), new Dimension.Pixels(sizePx));
            builder.size(SizeResolvers.create(size));
            builder.precision(Precision.INEXACT);
            // The string itself is the memory cache key, so equal strings share one cached entry.
            builder.memoryCacheKey(str != null ? new MemoryCache.Key(str, kotlin.collections.MapsKt.emptyMap()) : (MemoryCache.Key) null);
            builder.diskCacheKey(str);
            builder.transitionFactory(new CrossfadeTransition.Factory(100, false));
            remembered = builder.build();
            composer.updateRememberedValue(remembered);
        }
        ImageRequest request = (ImageRequest) remembered;
        composer.endReplaceGroup();
        composer.endReplaceGroup();
        return request;
    }
}
