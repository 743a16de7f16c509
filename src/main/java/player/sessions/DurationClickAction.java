/*
 * Binds one ProgramDuration to a click callback. When it is invoked with no arguments, it sends
 * that duration's programId to onClick; SessionListContent creates one for each row.
 */
package player.sessions;

import app.brarivel.ui.player.v2.ProgramDuration;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DurationClickAction implements Function0 {
    public final Function1 onClick;
    public final ProgramDuration duration;

    public DurationClickAction(Function1 onClick, ProgramDuration duration) {
        this.onClick = onClick;
        this.duration = duration;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        onClick.invoke(this.duration.getId());
        return Unit.INSTANCE;
    }
}
