/*
 * Holds the suspended state of EngineInterceptor.fetch, keeping the request, options, listener,
 * current fetcher and its index. When invokeSuspend calls fetch again, fetch picks up where it
 * paused.
 */
package dorverix;

import app.imageloader.ComponentRegistry;
import components.EventListener;

import coroutines.ContinuationImpl;
import coroutines.DebugMetadata;

import fetch.Fetcher;

import image.request.ImageRequest;
import request.Options;

@DebugMetadata(c = "coil.intercept.EngineInterceptor", f = "EngineInterceptor.kt", l = {169}, m = "fetch")
public final class FetchContinuation extends ContinuationImpl {
    public EngineInterceptor engineInterceptor;
    public ComponentRegistry components;
    public ImageRequest request;
    public Object value;
    public Options options;
    public EventListener eventListener;
    public Fetcher fetcher;
    public int index;
    public Object result;
    public int label;
    public final EngineInterceptor this$0;

    public FetchContinuation(EngineInterceptor engineInterceptor, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = engineInterceptor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label tells fetch it is being resumed, so it restores its inputs from
        // these fields and does not use the nulls passed here.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetch(null, null, null, null, null, this);
    }
}
