/*
 * Packs three different composable calls behind one Function2 class. caseIndex picks the screen to
 * draw, and firstArg and secondArg are cast to the types that screen needs only when invoke runs.
 * Callers must pair each index with matching argument types, because nothing checks them before
 * the casts.
 */
package calendar;

import app.onboarding.discount.ContentUtils;
import androidx.compose.runtime.Composer;
import app.brarivel.navigation.NavigationCoordinator;
import app.brarivel.ui3.PlayerCallbacks;
import selvator.SelvaTorComposables;
import selvator.SyriTecState;
import flow.FlowProducer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import recovery2.RecoveryScreenKt;
import ui.ComposeHost;

public final class MultiCaseComposableInvoker implements Function2 {
    /**
     * 0 selects CardContent, 1 selects SelvaTorContent, and every other value falls through to
     * RecoveryScreen.
     */
    public final int caseIndex;

    public final Object firstArg;

    public final Object secondArg;

    public MultiCaseComposableInvoker(Object obj, int changed, int id, Object obj2) {
        this.caseIndex = id;
        this.firstArg = obj;
        this.secondArg = obj2;
    }

    @Override  // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        Composer composer;
        switch(this.caseIndex) {
            case 0: {
                composer = ((Composer)composerArg);
                int changed = ContentUtils.spreadBits(1);
                MoodCalendarKt.CardContent(((ListenedContentEntry)this.firstArg), ((ComposeHost)this.secondArg), composer, changed);
                return unit;
            }
            case 1: {
                composer = ((Composer)composerArg);
                int changed = ContentUtils.spreadBits(1);
                PlayerCallbacks cb = (PlayerCallbacks)this.secondArg;
                SelvaTorComposables.SelvaTorContent(((SyriTecState)this.firstArg), cb, composer, changed);
                return unit;
            }
            default: {
                composer = ((Composer)composerArg);
                // spreadBits(73) returns 73: the mask has bits only at the bit-0 positions 0, 3
                // and 6 of its 3-bit groups, so all of them are kept.
                int changed = ContentUtils.spreadBits(73);
                RecoveryScreenKt.RecoveryScreen(((NavigationCoordinator)this.firstArg), ((FlowProducer)this.secondArg), composer, changed);
                return unit;
            }
        }
    }
}
