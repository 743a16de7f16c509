/*
 * Continuation for queryProductDetails that keeps the product id and the latest result between
 * suspension and resume.
 */
package app.billing;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "app.brarivel.feature.billing.QueryProductDetailsResultKt", f = "QueryProductDetailsResult.kt", l = {25}, m = "queryProductDetailsResult")
public final class QueryProductDetailsContinuation extends ContinuationImpl {
    public String productId;
    public Object result;
    public int state;

    // Unusable constructor: always fails.
    public QueryProductDetailsContinuation() {
        super(null);
        throw null;
    }

    @Override
    public final Object invokeSuspend(Object data) {
        this.result = data;
        // 1 << 31 equals Integer.MIN_VALUE, the same resume flag the other continuations set with
        // |=.
        this.state |= 1 << 31;
        return ProductDetailsQuery.queryProductDetails(null, null, null, this);
    }

    // This constructor chains to the given continuation; the no-argument one cannot be used.
    public QueryProductDetailsContinuation(Continuation continuation) {
        super(continuation);
    }
}
