/*
 * Captures the recovery screen state, a flow emitter and two click handlers. When invoked with a
 * Composer, it renders RecoveryContent with them. The trailing int in the constructor is not
 * stored.
 */
package recovery;

import androidx.compose.runtime.Composer;

import app.selection.p1_2;

import kotlin.Unit;

import q10.n_2;

import r40.l0_2;

public final class ScreenActionLambda implements n_2 {
    public final RecoveryScreenState f$0;
    public final l0_2 f$1;
    public final RecoveryOnClick f$2;
    public final RecoveryOnItemClick f$3;

    public ScreenActionLambda(RecoveryScreenState recoveryScreenState, l0_2 sharedFlowEmitter, RecoveryOnClick recoveryOnClick, RecoveryOnItemClick recoveryOnItemClick, int i) {
        this.f$0 = recoveryScreenState;
        this.f$1 = sharedFlowEmitter;
        this.f$2 = recoveryOnClick;
        this.f$3 = recoveryOnItemClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // p1_2.k(73) becomes the last argument to RecoveryContent, and the incoming number is not
        // used for it.
        int i = p1_2.k(73);
        RecoveryScreenKt.RecoveryContent(this.f$0, this.f$1, this.f$2, this.f$3, composer, i);
        return Unit.INSTANCE;
    }
}
