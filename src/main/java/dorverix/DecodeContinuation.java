/*
 * Holds the suspended state of EngineInterceptor.decode so the decode step can resume after a
 * pause. Its fields keep the fetch result, request, options, listener, decode result and loop
 * index between pauses, and invokeSuspend calls decode again with this object.
 */
package dorverix;

import app.imageloader.ComponentRegistry;
import components.EventListener;

import coroutines.ContinuationImpl;
import coroutines.DebugMetadata;

import decode.DecodeResult;

import fetch.FetchResult;

import image.request.ImageRequest;
import request.Options;

@DebugMetadata(c = "coil.intercept.EngineInterceptor", f = "EngineInterceptor.kt", l = {203}, m = "decode")
public final class DecodeContinuation extends ContinuationImpl {
    public int label;
    public EngineInterceptor engineInterceptor;
    public FetchResult fetchResult;
    public ComponentRegistry components;
    public ImageRequest request;
    public Object value;
    public Options options;
    public EventListener eventListener;
    public DecodeResult decodeResult;
    public int index;
    public Object result;
    public final EngineInterceptor this$0;

    public DecodeContinuation(EngineInterceptor engineInterceptor, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = engineInterceptor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this continuation as resumed, so decode restores its inputs
        // from these fields and ignores the null arguments below.
        this.label |= Integer.MIN_VALUE;
        return EngineInterceptor.decode(this.this$0, null, null, null, null, null, null, this);
    }
}
