/*
 * Carries the suspended state of EngineInterceptor.intercept and saves the chain between pauses.
 */
package dorverix;

import coroutines.ContinuationImpl;
import coroutines.DebugMetadata;

@DebugMetadata(c = "coil.intercept.EngineInterceptor", f = "EngineInterceptor.kt", l = {75}, m = "intercept")
public final class InterceptContinuation extends ContinuationImpl {
    public EngineInterceptor engine;
    public ImageInterceptor.Chain chain;
    public final EngineInterceptor engineInterceptor;
    public int label;
    public Object result;

    public InterceptContinuation(EngineInterceptor engineInterceptor, ContinuationImpl continuation) {
        super(continuation);
        this.engineInterceptor = engineInterceptor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label marks a resume, so intercept recovers the chain from this object
        // rather than from the null argument.
        this.label |= Integer.MIN_VALUE;
        return this.engineInterceptor.intercept(null, this);
    }
}
