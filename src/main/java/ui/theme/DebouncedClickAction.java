/*
 * Wraps a click callback so it runs only when more than 500 ms of elapsedRealtime have passed
 * since the last run. The timestamp lives in the static ComposeModifiers.lastTimestamp, so all
 * instances share one window.
 */
package ui.theme;

import android.os.SystemClock;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DebouncedClickAction implements Function0 {
    public final Function0<Unit> onClick;

    public DebouncedClickAction(Function0 onClick) {
        this.onClick = onClick;
    }

    @Override
    public final Object invoke() {
        // Ignores clicks that come within 500 ms of the last accepted one.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // The test is strictly greater. With a last run at 1000 ms, a click at 1500 is dropped and
        // one at 1501 runs. Dropped clicks leave the timestamp unchanged.
        if (elapsedRealtime - ComposeModifiers.lastTimestamp > 500) {
            ComposeModifiers.lastTimestamp = elapsedRealtime;
            this.onClick.invoke();
        }

        return Unit.INSTANCE;
    }
}
