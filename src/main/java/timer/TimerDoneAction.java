/*
 * Click action for one timer item: it passes the item's timeInMillis to onItemClick and then calls
 * onDoneClick, so the selected time is delivered before the done callback runs.
 */
package timer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TimerDoneAction implements Function0 {

    public final Function1<Long, Unit> onItemClick;
    public final TimerItem timerItem;
    public final Function0<Unit> onDoneClick;

    public TimerDoneAction(Function1<? super Long, Unit> onItemClick, TimerItem timerItem, Function0<Unit> onDoneClick) {
        this.onItemClick = (Function1) onItemClick;
        this.timerItem = timerItem;
        this.onDoneClick = onDoneClick;
    }

    @Override
    public final Object invoke() {
        Long timeInMills = this.timerItem.timeInMillis;
        this.onItemClick.invoke(timeInMills);
        this.onDoneClick.invoke();
        return Unit.INSTANCE;
    }

}
