/*
 * Suspend lambda that takes five values and a continuation, hands the values to c0.a1_2.o and
 * returns that result at once without suspending. Each invoke call builds a new instance, so
 * separate calls do not share the five fields.
 */
package app.common2;

import c10.ResultKt;

import h10.CoroutineSingletons;

import i10.DebugMetadata;
import i10.SuspendLambda;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import q10.Function6;

@DebugMetadata(c = "app.brarivel.common.KotlinExtKt$combine7$1", f = "kotlinExt.kt", l = {}, m = "invokeSuspend")
public final class Combine7Lambda extends SuspendLambda implements Function6<Object, Object, Object, Object, Object, Continuation<? super List<? extends Object>>, Object> {

    public Object first;

    public Object second;

    public Object third;

    public Object fourth;

    public Object fifth;

    public Combine7Lambda(Continuation<? super Combine7Lambda> continuation) {
        // Arity 6 matches the five values plus the completion continuation of Function6.
        super(6, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows only if the value passed in is a failure; invoke always passes Unit, so this
        // does not throw on that path.
        ResultKt.throwOnFailure(obj);
        // Collects the five combined values into a list
        return c0.a1_2.o(this.first, this.second, this.third, this.fourth, this.fifth);
    }

    @Override
    public final Object invoke(Object first, Object second, Object third, Object fourth, Object fifth, Continuation<? super List<? extends Object>> completion) {
        Continuation continuation = (Continuation) completion;
        Combine7Lambda combine7Lambda = new Combine7Lambda(continuation);
        combine7Lambda.first = first;
        combine7Lambda.second = second;
        combine7Lambda.third = third;
        combine7Lambda.fourth = fourth;
        combine7Lambda.fifth = fifth;
        // Runs the body directly with Unit and hands its list result back to the caller of invoke.
        return combine7Lambda.invokeSuspend(Unit.INSTANCE);
    }
}
