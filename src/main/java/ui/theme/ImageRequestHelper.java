/*
 * Builds an image request for a model string, sized from the screen width, and keeps it in the
 * composer across calls so that a new request is built only when the checks below ask for one.
 * Context, density and configuration are read through composer.D. The request is read back with
 * composer.i and stored with composer.M.
 */
package ui.theme;

import android.content.Context;
import android.content.res.Configuration;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.locals.CompositionLocals;
import app.size.Dimension;
import app.size.FixedSizeResolver;
import app.size.Precision;
import app.size.Size;
import app.unit.Density;

import coil.memory.MemoryCache;

import image.request.ImageRequest;
import image.transform.Transformation;

public final class ImageRequestHelper {

    public static final ImageRequest rememberImageRequest(String model, Composer composer) {
        composer.V(-1955234453);
        Object contextValue = composer.D(AndroidCompositionLocals_androidKt.b_5);
        Context context = (Context) contextValue;
        composer.V(-1759803361);
        Density density = (Density) composer.D(CompositionLocals.localDensity);
        // screen width in pixels, used for both dimensions of the requested size
        int widthPx = density.dpToPx(((Configuration) composer.D(AndroidCompositionLocals_androidKt.a_6)).screenWidthDp);
        composer.L();
        composer.V(-1759800001);
        // All three checks run on every call, because each result is stored before the condition
        // and so short-circuiting cannot skip any of them.
        boolean hasChanged1 = composer.U(context);
        boolean hasChanged2 = composer.U(model);
        boolean hasChanged3 = composer.k(widthPx);
        Object cached = composer.i();
        ImageRequest request;
        // A new request is built when any of the three checks is true, or when composer.i returned
        // Composer.Companion.a. Otherwise the stored object is cast and reused.
        if (hasChanged1 || hasChanged2 || hasChanged3 || cached == Composer.Companion.a) {
            ImageRequest.Builder builder = new ImageRequest.Builder(context);
            builder.data = model;
            // Using widthPx for both dimensions gives a square target. For example, a widthPx of
            // 1080 gives 1080 by 1080.
            Size size = new Size(new Dimension.Pixels(widthPx), new Dimension.Pixels(widthPx));
            builder.sizeResolver = new FixedSizeResolver(size);
            builder.resetResolved();
            builder.precision = Precision.INEXACT;
            MemoryCache.Key memoryCacheKey;
            // A null model gives no memory cache key, while data and memoryCacheKeyExtra still
            // receive the null model.
            if (model != null) {
                memoryCacheKey = new MemoryCache.Key(model);
            } else {
                memoryCacheKey = null;
            }
            builder.memoryCacheKey = memoryCacheKey;
            builder.memoryCacheKeyExtra = model;
            builder.transformations = new Transformation.Parameters(100, 2);
            cached = builder.build();
            composer.M(cached);
            request = (ImageRequest) cached;
        } else {
            request = (ImageRequest) cached;
        }
        composer.L();
        composer.L();
        return request;
    }
}
