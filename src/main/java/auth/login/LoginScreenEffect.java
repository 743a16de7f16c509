/*
 * A one-shot coroutine body that, when a lifecycle owner is present, connects the login view model
 * to that owner's lifecycle. create copies the three captured values into a fresh instance for
 * each launch. invoke builds that instance and runs invokeSuspend at once, and invokeSuspend does
 * its work without ever suspending. The view model and owner reach the lifecycle inside a
 * GroupedLambda, which a FunctionObserver wraps.
 */
package auth.login;

import common.GroupedLambda;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "app.brarivel.feature.auth.v2.LoginScreenKt$LoginScreen$1", f = "LoginScreen.kt", l = {}, m = "invokeSuspend")
public final class LoginScreenEffect extends SuspendLambda implements Function2 {
    // These are captured once and never reassigned, and every instance made by create gets the
    // same three references.
    public final androidx.lifecycle.k0_2 $lifecycleOwner;
    public final androidx.lifecycle.s_2 $lifecycleState;
    public final LoginViewModel $viewModel;

    public LoginScreenEffect(androidx.lifecycle.k0_2 lifecycleOwner, androidx.lifecycle.s_2 lifecycleState, LoginViewModel viewModel, Continuation<? super LoginScreenEffect> continuation) {
        super(2, (Continuation) continuation);
        this.$lifecycleOwner = lifecycleOwner;
        this.$lifecycleState = lifecycleState;
        this.$viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The scope argument is ignored, so instances differ only in their continuation.
        return (Continuation) new LoginScreenEffect(this.$lifecycleOwner, this.$lifecycleState, this.$viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoginScreenEffect) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // This rethrows when the coroutine is run with a failure result; invoke always passes
        // Unit, which goes through unchanged.
        ResultKt.throwOnFailure(obj);
        androidx.lifecycle.k0_2 lifecycleOwner = this.$lifecycleOwner;
        if (lifecycleOwner != null) {
            androidx.lifecycle.y_2 lifecycle = lifecycleOwner.b();
            GroupedLambda action = new GroupedLambda(2, this.$viewModel, lifecycleOwner);
            FunctionObserver observer = new FunctionObserver(action);
            // Registers the observer on the owner's lifecycle for the given state.
            lifecycle.d(this.$lifecycleState, observer);
        }
        return Unit.INSTANCE;
    }
}
