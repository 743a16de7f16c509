/*
 * A one-shot suspend effect for the sign-up screen that acts on the field named by
 * SignUpState.getFieldToFocus and then reports completion. It compares that key with the name,
 * email and password field keys and calls c2.a0_2.a on the matching captured value. It then calls
 * b() on onDone if present and finally invokes onCompleted. The structure mirrors SignInEffect,
 * but with the sign-up fields and getters. create builds a fresh copy for each run, and the body
 * never suspends.
 */
package auth.login.coroutines;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import z2.x2_2;

import app.account.edit.AuthDataAction;

@DebugMetadata(c = "app.brarivel.feature.auth.v2.LoginScreenKt$SignUpScreen$1", f = "LoginScreen.kt", l = {}, m = "invokeSuspend")
public final class SignUpEffect extends SuspendLambda implements Function2 {
    public final SignUpState state;
    public final c2.a0_2 emailLabel;
    public final c2.a0_2 phoneLabel;
    public final c2.a0_2 appleLabel;
    public final x2_2 onDone;
    public final AuthDataAction onCompleted;

    public SignUpEffect(
            SignUpState state,
            c2.a0_2 emailLabel,
            c2.a0_2 phoneLabel,
            c2.a0_2 appleLabel,
            x2_2 onDone,
            AuthDataAction onCompleted,
            Continuation continuation) {
        super(2, (Continuation) continuation);
        this.state = state;
        this.emailLabel = emailLabel;
        this.phoneLabel = phoneLabel;
        this.appleLabel = appleLabel;
        this.onDone = onDone;
        this.onCompleted = onCompleted;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        AuthDataAction onCompleted = this.onCompleted;
        SignUpState state = this.state;
        c2.a0_2 phoneLabel = this.phoneLabel;
        c2.a0_2 appleLabel = this.appleLabel;
        // emailLabel and onDone are read from the fields directly, and every captured value
        // carries over unchanged.
        return (Continuation<Unit>) (Continuation) new SignUpEffect(
                state, emailLabel, phoneLabel, appleLabel,
                onDone, onCompleted, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SignUpEffect) (Object) create((CoroutineScope) obj, (Continuation) obj2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume is rethrown before the state is read.
        ResultKt.throwOnFailure(obj);
        SignUpState state = this.state;
        String fieldToFocus = state.getFieldToFocus();
        // With no field named, the effect returns early, and neither onDone nor onCompleted runs.
        if (fieldToFocus == null) {
            return Unit.INSTANCE;
        }
        // The checks run in the order name, email, password, and the first match wins. The name
        // key selects emailLabel, the email key selects phoneLabel and the password key selects
        // appleLabel. An unmatched key skips straight to onDone and onCompleted.
        if (fieldToFocus.equals(state.getName().getKey()))
            c2.a0_2.a(emailLabel);
        else if (fieldToFocus.equals(state.getEmail().getKey()))
            c2.a0_2.a(phoneLabel);
        else if (fieldToFocus.equals(state.getPassword().getKey()))
            c2.a0_2.a(appleLabel);
        x2_2 onDone = this.onDone;
        // A null onDone is skipped, and only onCompleted runs.
        if (onDone != null)
            onDone.b();
        // This runs once for each effect that had a field key, matched or not.
        onCompleted.invoke();
        return Unit.INSTANCE;
    }
}
