/*
 * Chooses between two composable calls from one Function2. caseIndex 0 draws
 * MoodCalendarKt.DayLabel for a DayUiModel, and any other index draws BenefitsScreen for a
 * NavigationCoordinator. The single arg is cast only inside the chosen branch, so its type must
 * match the index the instance was built with.
 */
package calendar;

import app.onboarding.discount.ContentUtils;
import androidx.compose.runtime.Composer;
import app.brarivel.navigation.NavigationCoordinator;
import app.onboarding.benefits.BenefitsScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DualCaseComposableInvoker implements Function2 {
    public final int caseIndex;

    public final Object arg;

    public DualCaseComposableInvoker(Object obj, int changed, int id) {
        this.caseIndex = id;
        this.arg = obj;
    }

    @Override  // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int changed;
        Unit unit = Unit.INSTANCE;
        Composer composer;
        switch(this.caseIndex) {
            case 0: {
                composer = ((Composer)composerArg);
                changed = ContentUtils.spreadBits(1);
                MoodCalendarKt.DayLabel(((DayUiModel)this.arg), composer, changed);
                return unit;
            }
            default: {
                composer = ((Composer)composerArg);
                // spreadBits(9) returns 9, since bits 0 and 3 are both kept bit-0 positions.
                changed = ContentUtils.spreadBits(9);
                BenefitsScreenKt.BenefitsScreen(((NavigationCoordinator)this.arg), composer, changed);
                return unit;
            }
        }
    }
}
