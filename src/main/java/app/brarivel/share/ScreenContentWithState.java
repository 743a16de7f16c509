/*
 * Captures every argument of ShareStatisticsScreenContent so a later invoke can repeat that call
 * with the Composer passed as its first argument.
 */
package app.brarivel.share;

import androidx.compose.runtime.Composer;

import app.selection.p1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ScreenContentWithState implements q10.n_2 {
    public final l40.b_2 data;
    public final ShareStatisticsScreenState state;
    public final Function0 onClick;
    public final Function1 onShare;
    public final Function1 onBack;
    public final int changed;

    public ScreenContentWithState(l40.b_2 data, ShareStatisticsScreenState state, Function0 onClick, Function1 onShare, Function1 onBack, int changed) {
        this.data = data;
        this.state = state;
        this.onClick = onClick;
        this.onShare = onShare;
        this.onBack = onBack;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The stored flags get bit 1 set before p1_2.k: changed 6 gives p1_2.k(7), while changed 1
        // stays p1_2.k(1).
        int i = p1_2.k(this.changed | 1);
        Function1 function1 = this.onShare;
        Function1 function12 = this.onBack;
        // onClick, onShare and onBack are forwarded in the same order they were stored, after data
        // and state.
        ShareStatisticsScreenKt.ShareStatisticsScreenContent(this.data, this.state, this.onClick, function1, function12, composer, i);
        return Unit.a;
    }
}
