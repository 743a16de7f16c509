/*
 * Returns the given resource unchanged. It holds no state, so the single shared INSTANCE can serve
 * any resource type.
 */
package glide.transcode;

import load.Options;

import resource.Resource;

public final class IdentityTranscoder<Z> implements Transcoder<Z, Z> {

    public static final IdentityTranscoder<?> INSTANCE = new IdentityTranscoder();

    @Override
    public final Resource<Z> transcode(Resource<Z> resource, Options options) {
        return resource;
    }
}
