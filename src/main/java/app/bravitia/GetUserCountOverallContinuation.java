/*
 * Resumption object for GetUserCountOverall.invoke that keeps the last result and a state label,
 * and on resume calls invoke again with itself so the use case continues where it stopped.
 */
package app.bravitia;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import usercount.GetUserCountOverall;

@DebugMetadata(c = "app.brarivel.data.interactor.GetUserCountOverall", f = "GetUserCountOverall.kt", l = {13}, m = "invoke")
public final class GetUserCountOverallContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final GetUserCountOverall useCase;

    public GetUserCountOverallContinuation(GetUserCountOverall getUserCountOverall, ContinuationImpl continuation) {
        super(continuation);
        this.useCase = getUserCountOverall;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit of label follows the Kotlin coroutine convention that tells the
        // suspend function it is being re-entered with this continuation rather than called fresh.
        this.label |= Integer.MIN_VALUE;
        return this.useCase.invoke(this);
    }
}
