/*
 * Restart lambda shared by two composables and chosen by the variant given to the constructor.
 * Variant 0 re-runs SeeAllScreen with primary as the NavigationCoordinator and secondary as the
 * NavHost. Any other value re-runs MoodCalendarKt.MoodTagChip with primary as the MoodTag and
 * secondary as the modifier companion. The casts in invoke rely on callers pairing the variant
 * with matching argument types.
 */
package seeall;

import androidx.compose.runtime.Composer;

import core.NavHost;

import app.brarivel.data.model.MoodTag;

import app.brarivel.navigation.NavigationCoordinator;

import app.onboarding.discount.ContentUtils;

import calendar.MoodCalendarKt;

import kotlin.Unit;

import ui.ComposeHost;

public final class CardAction implements functions.Function2 {
    public final int variant;
    public final Object primary;
    public final Object secondary;
    /**
     * The second int is the variant; the argument order differs from the field order, with the two
     * objects at either end.
     */
    public CardAction(Object obj, int i, int i2, Object obj2) {
        this.variant = i2;
        this.primary = obj;
        this.secondary = obj2;
    }
    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The variant selects which composable this restart lambda re-invokes.
        switch (variant) {
            case 0:
                int screenChanged = ContentUtils.spreadBits(9);
                SeeAllScreenKt.SeeAllScreen((NavigationCoordinator) this.primary, (NavHost) this.secondary, composer, screenChanged);
                return Unit.INSTANCE;
            // Every non-zero variant lands here, so a variant that does not match its arguments
            // fails with a ClassCastException on the casts below.
            default:
                int chipChanged = ContentUtils.spreadBits(1);
                MoodCalendarKt.MoodTagChip((MoodTag) this.primary, (ComposeHost.ModifierCompanion) this.secondary, composer, chipChanged);
                return Unit.INSTANCE;
        }
    }
}
