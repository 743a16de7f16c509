/*
 * Two-argument suspend lambda that passes its pair of values to c0.a1_2.o and returns the result
 * immediately, with a new instance built on every invoke.
 */
package app.common2;

import c10.ResultKt;

import h10.CoroutineSingletons;

import i10.DebugMetadata;
import i10.SuspendLambda;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import q10.Function3;

@DebugMetadata(c = "app.brarivel.common.KotlinExtKt$combine7$2", f = "kotlinExt.kt", l = {}, m = "invokeSuspend")
public final class Combine7PairLambda extends SuspendLambda implements Function3 {

    public Object first;

    public Object second;

    // The caller supplies the arity; invoke uses 3, counting the two values and the completion.
    public Combine7PairLambda(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Object invoke(Object first, Object second, Object completion) {
        Continuation continuation = (Continuation) completion;
        Combine7PairLambda combine7PairLambda = new Combine7PairLambda(3, continuation);
        combine7PairLambda.first = first;
        combine7PairLambda.second = second;
        // Runs the body with Unit, so throwOnFailure there never throws on this path.
        return combine7PairLambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        return c0.a1_2.o(this.first, this.second);
    }
}
