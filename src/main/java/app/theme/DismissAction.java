/*
 * Dismiss callback that first clears the flag on the captured ListState, then runs the optional
 * onDismiss action, skipping it when null, and always returns Unit.
 */
package app.theme;

import actions.Action;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import liststate.ListState;

public final class DismissAction implements Function0 {
    public final ListState $listState;
    public final Action $onDismiss;

    public DismissAction(ListState listState, Action onDismiss) {
        this.$listState = listState;
        this.$onDismiss = onDismiss;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.$listState.setFlag(false);
        Action onDismiss = this.$onDismiss;
        if (onDismiss != null) {
            onDismiss.run();
        }
        return Unit.INSTANCE;
    }
}
