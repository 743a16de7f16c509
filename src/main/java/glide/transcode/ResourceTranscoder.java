/*
 * One field serves two unrelated roles. An instance built from Resources wraps each bitmap
 * resource in a BitmapDrawableResource. An instance built from two floats returns a spring spec
 * from get.
 */
package glide.transcode;

import android.content.res.Resources;

import animation.Animations;
import animation.FloatAnimationSpec;
import animation.FloatSpringSpec;

import bitmap.BitmapDrawableResource;

import load.Options;

import resource.Resource;

public final class ResourceTranscoder implements Transcoder, Animations {

    // Holds either the Resources used for transcoding or the spring spec returned by get.
    public final Object value;

    public ResourceTranscoder(Resources resources) {
        value = resources;
    }

    /**
     * Builds the spring spec from the two floats with a fixed threshold of 0.01. Only get works on
     * an instance built this way, since transcode casts value to Resources.
     */
    public ResourceTranscoder(float f, float f1) {
        float threshold = 0.01f;
        value = new FloatSpringSpec(f, f1, threshold);
    }

    @Override
    public Resource transcode(Resource resource, Options options) {
        // A null input gives null rather than a wrapper around nothing.
        if (resource == null)
            return null;
        else
            return new BitmapDrawableResource((Resources) value, resource);
    }

    @Override
    public FloatAnimationSpec get(int i) {
        // Returns the same spec whatever index is passed.
        return (FloatSpringSpec) value;
    }
}
