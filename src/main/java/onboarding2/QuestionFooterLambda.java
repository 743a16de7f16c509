/*
 * Composable callback that passes the two visibility flags and the continue callback to
 * QuestionScreenKt.SelectableContainer. It uses flags from ContentUtils.spreadBits(1) instead of
 * the changed value it receives.
 */
package onboarding2;

import androidx.compose.runtime.Composer;

import app.onboarding.discount.ContentUtils;

import kotlin.Unit;

import q20.n_2;

public final class QuestionFooterLambda implements n_2 {
    public final boolean showBack;
    public final boolean showSkip;
    public final QuestionNavigationCallback onContinue;

    /**
     * The trailing int is dropped.
     */
    public QuestionFooterLambda(boolean showBack, boolean showSkip, QuestionNavigationCallback onContinue, int unused) {
        this.showBack = showBack;
        this.showSkip = showSkip;
        this.onContinue = onContinue;
    }

    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).intValue();
        int flags = ContentUtils.spreadBits(1);
        QuestionNavigationCallback onContinue = this.onContinue;
        QuestionScreenKt.SelectableContainer(showBack, showSkip, onContinue, composer, flags);
        return Unit.INSTANCE;
    }
}
