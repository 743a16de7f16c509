/*
 * Contract for loaders: a factory builds a fetcher for the given data and options, or returns null
 * to decline, as AssetFactory does.
 */
package image.fetch;

import kotlin.coroutines.Continuation;

import request.Options;

public interface Fetcher {
    public interface FetcherFactory<T> {
        Fetcher create(Object data, Options options);
    }

    Object fetch(Continuation<? super FetchResult> continuation);
}
