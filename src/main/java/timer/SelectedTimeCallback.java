/*
 * Zero-argument callback that reports one timer item's time to a selection handler and then
 * signals completion.
 */
package timer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SelectedTimeCallback implements Function0 {
    public final Function1<Long, Unit> onSelected;
    public final TimerItem timerItem;
    public final Function0<Unit> onDone;

    public SelectedTimeCallback(Function1<? super Long, Unit> function1, TimerItem timerItem, Function0<Unit> function0) {
        this.onSelected = (Function1<Long, Unit>) function1;
        this.timerItem = timerItem;
        this.onDone = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The selection is reported before onDone runs. If onSelected throws, onDone is never
        // called.
        this.onSelected.invoke(Long.valueOf(this.timerItem.timeInMillis));
        this.onDone.invoke();
        return Unit.INSTANCE;
    }
}
