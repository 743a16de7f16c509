/*
 * Starts hiding a VisibilityState from a coroutine scope, but only if the controller's
 * confirmChange accepts Hidden. The constructor takes onComplete before scope.
 */
package app.screens;

public final class VisibilityLauncher implements kotlin.jvm.functions.Function0 {
    public final VisibilityState state;
    public final o40.g0_2 scope;
    public final kotlin.jvm.functions.Function0 onComplete;

    public VisibilityLauncher(VisibilityState state, kotlin.jvm.functions.Function0 onComplete, o40.g0_2 scope) {
        this.state = state;
        this.scope = scope;
        this.onComplete = onComplete;
    }

    @Override
    public final Object invoke() {
        VisibilityState state = this.state;
        // If confirmChange rejects Hidden, nothing is launched and onComplete is never attached.
        if (state.controller.confirmChange.invoke(VisibilityValue.Hidden).booleanValue()) {
            HideTask task = new HideTask(state, null);
            // The object returned for HideTask gets a HideCompletion holding the state and
            // onComplete, which runs when that job completes.
            o40.h_2.c(this.scope, null, task, 3).invokeOnCompletion(new HideCompletion(0, state, this.onComplete));
        }
        return kotlin.Unit.a;
    }
}
