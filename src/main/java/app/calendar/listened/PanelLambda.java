/*
 * Picks between two composables by kind. Kind 0 draws DayCell for the DayUiModel held in owner.
 * Any other kind shows BenefitsScreen with owner as the AppNavigator. owner must match the chosen
 * branch's type or the cast throws.
 */
package app.calendar.listened;

import androidx.compose.runtime.Composer;

import app.benefits.BenefitsScreenKt;

import functions.Function2;

import glide.AppNavigator;

import kotlin.Unit;

import selection.ComposerUtils;

public final class PanelLambda implements Function2 {

    public final int kind;
    public final Object owner;

    /**
     * The middle constructor argument is dropped. Each branch uses a fixed flag value, 1 or 9,
     * instead.
     */
    public PanelLambda(Object owner, int unused, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        int kind$ = kind;
        switch (kind$) {
            case 0: {
                Composer $composer = (Composer)composerArg;
                ((Number)changedArg).intValue();

                int $changed = ComposerUtils.updateChangedFlags(1);
                MoodCalendarKt.DayCell((DayUiModel) owner, $composer, $changed);
                return Unit.INSTANCE;
            }
            default: {
                ((Number)changedArg).intValue();

                int $changed = ComposerUtils.updateChangedFlags(9);
                BenefitsScreenKt.BenefitsScreen((AppNavigator) owner, (Composer) composerArg, $changed);
                return Unit.INSTANCE;
            }
        }
    }
}
