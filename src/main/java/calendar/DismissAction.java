/*
 * Sets a visibility state to false and then runs the stored CalendarPopupAction.
 */
package calendar;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DismissAction implements Function0 {
    public final CalendarPopupAction $onDismiss;
    public final MutableState<Boolean> $visible;

    public DismissAction(CalendarPopupAction calendarPopupAction, MutableState mutableState) {
        this.$onDismiss = calendarPopupAction;
        this.$visible = mutableState;
    }

    @Override
    public final Object invoke() {
        // The flag is set to false first, so $visible already reads false when $onDismiss runs.
        this.$visible.setValue(Boolean.FALSE);
        this.$onDismiss.invoke();
        return Unit.INSTANCE;
    }
}
