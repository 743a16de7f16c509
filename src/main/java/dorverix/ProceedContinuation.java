/*
 * Keeps the suspended state of RealInterceptorChain.proceed, holding the chain and interceptor in
 * use so proceed resumes on the same chain instance.
 */
package dorverix;

import coroutines.ContinuationImpl;
import coroutines.DebugMetadata;

@DebugMetadata(c = "coil.intercept.RealInterceptorChain", f = "RealInterceptorChain.kt", l = {32}, m = "proceed")
public final class ProceedContinuation extends ContinuationImpl {
    public Object value;
    public int label;
    public RealInterceptorChain chain;
    public final RealInterceptorChain currentChain;
    public ImageInterceptor interceptor;

    public ProceedContinuation(RealInterceptorChain realInterceptorChain, ContinuationImpl continuation) {
        super(continuation);
        this.currentChain = realInterceptorChain;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resumed value is stored in the field named value, not result, and the sign bit on
        // label turns the call below into a resume.
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return this.currentChain.proceed(null, this);
    }
}
