/*
 * Continuation frame for HttpUriFetcher.executeNetworkRequest. It stores the resumed result, sets
 * the top bit of label, and calls executeNetworkRequest again with itself and a null first
 * argument, letting any IOException from that call propagate.
 */
package image.fetch;

import java.io.IOException;

import okhttp3.CacheControl;

@coroutine.DebugMetadata(c = "coil.fetch.HttpUriFetcher", f = "HttpUriFetcher.kt", l = 224, m = "executeNetworkRequest")
public final class NetworkRequestContinuation extends coroutine.Continuation2 {
    public Object result;
    public int label;
    public final HttpUriFetcher fetcher;
    public NetworkRequestContinuation(HttpUriFetcher httpUriFetcher, coroutine.Continuation2 completion) {
        super(completion);
        this.fetcher = httpUriFetcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws IOException {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        CacheControl cacheControl = HttpUriFetcher.cacheControl;
        return this.fetcher.executeNetworkRequest(null, this);
    }
}
