/*
 * Drops repeat invocations within 500 ms using one static lastClickTime shared by all instances,
 * so an accepted click on any wrapped action also blocks the others.
 */
package app.theme;

import android.os.SystemClock;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DebouncedClick implements Function0<Unit> {
    public final Function0<Unit> $action;

    public DebouncedClick(Function0 action) {
        this.$action = action;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // Clicks within 500 ms of the last accepted one are ignored.
        if (elapsedRealtime - ComposeExtensionsKt.lastClickTime > 500) {
            // The time is stored before the action runs, so the window still applies if the action
            // throws.
            ComposeExtensionsKt.lastClickTime = elapsedRealtime;
            this.$action.invoke();
        }
        return Unit.INSTANCE;
    }
}
