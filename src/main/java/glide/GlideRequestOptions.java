/*
 * ImageRequestOptions subclass whose option setters call the parent and cast the result back to
 * GlideRequestOptions, so chained calls keep this type. GlideRequestManager.o uses applyOptions to
 * turn other options into this type. lock instead sets the locked flag itself and returns this.
 */
package glide;

import android.content.res.Resources;

import engine.DiskCacheStrategy;

import keys.Option;
import keys.SignatureKey;

import request.ImageRequestBuilder;
import request.ImageRequestOptions;

public final class GlideRequestOptions extends ImageRequestOptions {

    /**
     * Passes the options to the parent's apply and casts the result to this type.
     */
    public final GlideRequestOptions applyOptions(ImageRequestOptions options) {

        return (GlideRequestOptions) super.apply(options);
    }

    @Override
    public final ImageRequestBuilder apply(ImageRequestBuilder options) {

        return (GlideRequestOptions) super.apply(options);
    }

    @Override
    public final ImageRequestBuilder autoClone() {

        return (GlideRequestOptions) super.autoClone();
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {

        // clone returns super.copy, so clone and copy give the same result; the cast throws
        // ClassCastException if the parent returns another type.
        return (GlideRequestOptions) super.copy();
    }

    @Override
    public final ImageRequestBuilder copy() {

        return (GlideRequestOptions) super.copy();
    }

    @Override
    public final ImageRequestBuilder decode(Class resourceClass) {

        return (GlideRequestOptions) super.decode(resourceClass);
    }

    @Override
    public final ImageRequestBuilder diskCacheStrategy(DiskCacheStrategy strategy) {

        return (GlideRequestOptions) super.diskCacheStrategy(strategy);
    }

    @Override
    public final ImageRequestBuilder lock() {

        // Does not go through the parent; only the flag changes.
        this.locked = true;
        return this;
    }

    @Override
    public final ImageRequestBuilder override(int width, int height) {

        return (GlideRequestOptions) super.override(width, height);
    }

    @Override
    public final ImageRequestBuilder centerCrop() {

        return (GlideRequestOptions) super.centerCrop();
    }

    @Override
    public final ImageRequestBuilder set(Option option, Resources.Theme theme) {

        return (GlideRequestOptions) super.set(option, theme);
    }

    @Override
    public final ImageRequestBuilder signature(SignatureKey signatureKey) {

        return (GlideRequestOptions) super.signature(signatureKey);
    }

    @Override
    public final ImageRequestBuilder dontAnimate() {

        return (GlideRequestOptions) super.dontAnimate();
    }

    @Override
    public final ImageRequestBuilder theme(Resources.Theme theme) {

        return (GlideRequestOptions) super.theme(theme);
    }

    @Override
    public final ImageRequestBuilder circleCrop() {

        return (GlideRequestOptions) super.circleCrop();
    }
}
