/*
 * Combines a feature flag and a user into one Boolean, which is true only when the flag is true
 * and the user is not null. For example, (true, null) and (false, user) both give false. Each
 * invoke builds a new instance holding the two values and evaluates it at once without suspending.
 */
package referral;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.data.repository.User;

import kotlin.jvm.functions.Function3;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@DebugMetadata(c = "app.brarivel.feature.referral.ObserveGuestPassAvailability$invoke$1", f = "ObserveGuestPassAvailability.kt", l = {}, m = "invokeSuspend")
public final class GuestPassAvailability extends SuspendLambda implements Function3<Object, Object, Object, Object> {

    public boolean featureEnabled;

    public User user;

    public GuestPassAvailability(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object enabledArg, Object userArg, Object continuationArg) {
        // Unboxing requires the flag argument to be a non-null Boolean.
        boolean booleanValue = (Boolean) enabledArg;
        User user = (User) userArg;
        Continuation continuation = (Continuation) continuationArg;
        GuestPassAvailability guestPassAvailability = new GuestPassAvailability(3, continuation);
        guestPassAvailability.featureEnabled = booleanValue;
        guestPassAvailability.user = user;
        return guestPassAvailability.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        return Boolean.valueOf(this.featureEnabled && this.user != null);
    }
}
