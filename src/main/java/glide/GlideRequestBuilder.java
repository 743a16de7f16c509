/*
 * Subclass of l_2 that overrides the builder methods so each result is cast back to
 * GlideRequestBuilder, letting chained calls keep this type. Most overrides only call the matching
 * super method. copy and clone both delegate to w_4, apply and u_4 both delegate to super.u_4, and
 * y routes its source through z. GlideRequestManager creates instances from d().
 */
package glide;

import android.content.Context;
import android.content.res.Resources;

import com.bumptech.glide.c_2;
import com.bumptech.glide.l_2;
import com.bumptech.glide.m_2;

import engine.DiskCacheStrategy;

import keys.Option;
import keys.SignatureKey;

import model.ImageSource;

import request.ImageRequestBuilder;
import request.RequestListener;

public final class GlideRequestBuilder<TranscodeType> extends l_2 {

    /**
     * Passes its three arguments unchanged to l_2; GlideRequestManager.d supplies its fields a and
     * b and itself.
     */
    public GlideRequestBuilder(c_2 glide, m_2 requests, Context context) {
        super(glide, requests, context);
    }

    @Override
    public final ImageRequestBuilder apply(ImageRequestBuilder options) {

        // The cast throws ClassCastException if super.u_4 returns a builder that is not a
        // GlideRequestBuilder.
        return (GlideRequestBuilder) super.u_4(options);
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {

        // clone and copy give the same result, both through w_4.
        return (GlideRequestBuilder) super.w_4();
    }

    @Override
    public final ImageRequestBuilder copy() {

        return (GlideRequestBuilder) super.w_4();
    }

    @Override
    public final ImageRequestBuilder decode(Class resourceClass) {

        return (GlideRequestBuilder) super.decode(resourceClass);
    }

    @Override
    public final ImageRequestBuilder diskCacheStrategy(DiskCacheStrategy strategy) {

        return (GlideRequestBuilder) super.diskCacheStrategy(strategy);
    }

    @Override
    public final ImageRequestBuilder lock() {

        // Sets the locked flag directly and returns this same builder without calling the parent.
        this.locked = true;
        return this;
    }

    @Override
    public final ImageRequestBuilder override(int width, int height) {

        return (GlideRequestBuilder) super.override(width, height);
    }

    @Override
    public final ImageRequestBuilder centerCrop() {

        return (GlideRequestBuilder) super.centerCrop();
    }

    @Override
    public final ImageRequestBuilder set(Option option, Resources.Theme theme) {

        return (GlideRequestBuilder) super.set(option, theme);
    }

    @Override
    public final ImageRequestBuilder signature(SignatureKey signatureKey) {

        return (GlideRequestBuilder) super.signature(signatureKey);
    }

    @Override
    public final ImageRequestBuilder dontAnimate() {

        return (GlideRequestBuilder) super.dontAnimate();
    }

    @Override
    public final ImageRequestBuilder theme(Resources.Theme theme) {

        return (GlideRequestBuilder) super.theme(theme);
    }

    @Override
    public final ImageRequestBuilder circleCrop() {

        return (GlideRequestBuilder) super.circleCrop();
    }

    @Override
    public final l_2 t(RequestListener listener) {

        return (GlideRequestBuilder) super.t(listener);
    }

    @Override
    public final l_2 u_4(ImageRequestBuilder options) {

        return (GlideRequestBuilder) super.u_4(options);
    }

    @Override
    public final l_2 w_4() {

        return (GlideRequestBuilder) super.w_4();
    }

    @Override
    public final l_2 y(ImageSource source) {

        // Unlike the other overrides, this calls z rather than a super method of the same name.
        return (GlideRequestBuilder) z(source);
    }

    public GlideRequestBuilder() {

        super(null, null, null);
        throw null;
    }
}
