/*
 * Composable callback that draws one of two views, chosen by switchId. Case 0 draws an about-item
 * view from the stored AboutUsItem, and any other value draws the sleep-timer-disable view from a
 * stored Function0. Both calls receive the flags produced by updateChangedFlags(1).
 */
package aboutus;

import androidx.compose.runtime.Composer;

import compose.ChangedFlagsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import functions.Function2;

import scaffold.SleepTimerDisableKt;

public final class AboutUsLambda implements Function2 {
    public final int switchId;
    public final Object content;

    public AboutUsLambda(Object content, int i, int switchId) {
        this.switchId = switchId;
        this.content = content;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // content has a different type in each branch, so the cast only works when switchId
        // matches the object that was stored. A mismatch throws ClassCastException.
        switch (this.switchId) {
            case 0: {
                int changed = ChangedFlagsKt.updateChangedFlags(1);
                AboutUsScreenKt.AboutUsItemView((AboutUsItem) this.content, composer, changed);
                return Unit.INSTANCE;}
            default: {
                int changed = ChangedFlagsKt.updateChangedFlags(1);
                SleepTimerDisableKt.SleepTimerDisable((Function0) this.content, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
