/*
 * Composable adapter with two branches chosen by kind. Kind 0 renders TextList for the list held
 * in owner. Any other kind forwards owner, the stored changed value and the caller's flags to
 * PaymentSBPFragment.m and returns its result.
 */
package app.calendar.listened;

import androidx.compose.runtime.Composer;

import functions.Function2;

import java.util.List;

import kotlin.Unit;

import ru.quasavia.sdk.ui.dialogs.PaymentSBPFragment;

import selection.ComposerUtils;

public final class DispatchLambda implements Function2 {

    public final int kind;
    public final Object owner;
    public final int changed;

    public DispatchLambda(Object owner, int changed, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        int kind$ = kind;

        switch (kind$) {
            case 0: {
                ((Number) changedArg).intValue();

                // Only this branch sets bit 1 on the stored value and ignores the caller's flags.
                // The default branch passes both values through unchanged.
                int $changed = ComposerUtils.updateChangedFlags(changed | 1);
                MoodCalendarKt.TextList((List) owner, (Composer) composerArg, $changed);
                return Unit.INSTANCE;
            }
            default: {
                int $changed = ((Number) changedArg).intValue();

                return PaymentSBPFragment.m((PaymentSBPFragment) owner, changed, (Composer) composerArg, $changed);
            }
        }
    }
}
