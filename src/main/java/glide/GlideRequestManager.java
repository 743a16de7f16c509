/*
 * Subclass of m_2 whose builder factories return GlideRequestBuilder and whose option setter o
 * passes only GlideRequestOptions to the parent.
 */
package glide;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.c_2;
import com.bumptech.glide.l_2;
import com.bumptech.glide.m_2;

import manager.RequestLifecycle;
import manager.RequestTreeNode;

import request.ImageRequestOptions;

public final class GlideRequestManager extends m_2 {

    public GlideRequestManager(c_2 glide, RequestLifecycle lifecycle, RequestTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public final l_2 d() {

        return new GlideRequestBuilder<>(this.a, this, this.b);
    }

    @Override
    public final l_2 f() {

        return (GlideRequestBuilder) super.f();
    }

    @Override
    public final void o(ImageRequestOptions options) {

        if (options instanceof GlideRequestOptions) {
            super.o(options);
        } else {
            // Any other option type is applied onto a new GlideRequestOptions through applyOptions
            // before being passed on.
            GlideRequestOptions glideRequestOptions = new GlideRequestOptions();
            super.o(glideRequestOptions.applyOptions(options));
        }
    }

    /**
     * Same call as f, typed for Bitmap results.
     */
    public final GlideRequestBuilder<Bitmap> asBitmap() {

        return (GlideRequestBuilder) super.f();
    }
}
