/*
 * Declares conversion of a resource of one type into a resource of another type, given the load
 * options.
 */
package glide.transcode;

import load.Options;

import resource.Resource;

public interface Transcoder<Z, R> {

    Resource<R> transcode(Resource<Z> resource, Options options);
}
