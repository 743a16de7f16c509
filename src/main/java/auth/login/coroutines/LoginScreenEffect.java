/*
 * A suspend lambda for a one-shot effect of the login screen. When run, it wraps an
 * ArticleMultiMapper in a FunctionObserver and passes it, with the captured lifecycle value, to d
 * on the result of the owner's b(). create copies the three captured values into a fresh instance
 * for each run, and invoke runs that copy at once. The body never suspends, so it finishes in one
 * pass and returns Unit.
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

import article.ArticleMultiMapper;

@DebugMetadata(c = "app.brarivel.feature.auth.v2.LoginScreenKt$LoginScreen$1", f = "LoginScreen.kt", l = {}, m = "invokeSuspend")
public final class LoginScreenEffect extends SuspendLambda implements Function2 {
    public final androidx.lifecycle.j0_2 lifecycleOwner;
    public final androidx.lifecycle.s_2 lifecycle;
    public final LoginViewModel viewModel;

    public LoginScreenEffect(
            androidx.lifecycle.j0_2 lifecycleOwner,
            androidx.lifecycle.s_2 s_2Var,
            LoginViewModel loginViewModel,
            Continuation<? super LoginScreenEffect> continuation) {
        super(2, (Continuation) continuation);
        this.lifecycleOwner = lifecycleOwner;
        this.lifecycle = s_2Var;
        this.viewModel = loginViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        androidx.lifecycle.s_2 s_2Var = this.lifecycle;
        LoginViewModel loginViewModel = this.viewModel;
        // The receiver argument is ignored. A new instance is needed because a SuspendLambda
        // object carries the state of one run.
        return (Continuation<Unit>) (Continuation) new LoginScreenEffect(
                lifecycleOwner, s_2Var, loginViewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope and continuation are cast before use, so callers must pass a CoroutineScope
        // and a Continuation.
        return ((LoginScreenEffect) (Object) create((CoroutineScope) obj, (Continuation) obj2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume is rethrown before any registration happens.
        ResultKt.throwOnFailure(obj);
        androidx.lifecycle.j0_2 lifecycleOwner = this.lifecycleOwner;
        // A null lifecycleOwner skips registration entirely, and the effect then does nothing.
        if (lifecycleOwner != null) {
            androidx.lifecycle.y_2 y2 = lifecycleOwner.b();

            // Both the view model and the owner are captured in the mapper that the observer
            // wraps, so they stay reachable for as long as the observer is registered.
            ArticleMultiMapper articleMultiMapper = new ArticleMultiMapper(3, viewModel, lifecycleOwner);

            FunctionObserver functionObserver = new FunctionObserver(articleMultiMapper);
            // The captured lifecycle value is passed alongside the observer, not the owner itself.
            y2.d(this.lifecycle, functionObserver);
        }
        return Unit.INSTANCE;
    }
}
