/*
 * Binds one ProgramDuration to a click callback. When it is invoked with no arguments, it sends
 * that duration's programId to onClick; SessionListContent creates one for each row.
 */
package player.sessions;

import app.brarivel.ui.player.v2.ProgramDuration;

import app.brarivel.ui2.x9_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DurationClickAction implements Function0 {
    public final x9_2 onClick;
    public final ProgramDuration duration;

    public DurationClickAction(x9_2 onClick, ProgramDuration duration) {
        this.onClick = onClick;
        this.duration = duration;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        onClick.invoke(this.duration.programId);
        return Unit.INSTANCE;
    }
}
