/*
 * A two-argument suspend lambda that returns a Boolean. The result is true when the first argument
 * it was created with is non-null, or when channel.g() returns true. create makes a fresh instance
 * with the same captured channel and stores that first argument in value. invoke calls create and
 * then invokeSuspend with Unit, so each call works on its own instance. invokeSuspend passes its
 * argument to ResultUtils.throwOnFailure first and returns directly, without any suspension point.
 */
package app.serialization;

import coroutines.DebugMetadata;
import coroutines.SuspendLambda;

import functions.Function2;

import intrinsics.CoroutineSingletons;

import io.ktor.utils.io.ByteReadChannel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import result.ResultUtils;

@DebugMetadata(c = "io.ktor.serialization.ContentConverterKt$deserialize$result$2", f = "ContentConverter.kt", l = {}, m = "invokeSuspend")
public final class DeserializeResultCheck extends SuspendLambda implements Function2 {
    public Object value;
    public final ByteReadChannel channel;

    public DeserializeResultCheck(ByteReadChannel channel, Continuation<? super DeserializeResultCheck> continuation) {
        super(2, (Continuation) continuation);
        this.channel = channel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        DeserializeResultCheck deserializeResultCheck = new DeserializeResultCheck(this.channel, (Continuation) continuation);
        deserializeResultCheck.value = obj;
        return (Continuation<Unit>) (Continuation) deserializeResultCheck;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DeserializeResultCheck) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(value);
        // The check short-circuits: g() is called only when value is null, so a non-null value
        // returns true without touching the channel.
        return Boolean.valueOf(this.value != null || this.channel.g());
    }
}
