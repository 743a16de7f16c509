/*
 * Composable callback that drops its changed argument. It forwards the stored question state,
 * action callback and dismiss callback to QuestionScreenKt.QuestionContent, with flags from
 * ContentUtils.spreadBits(9).
 */
package onboarding2;

import androidx.compose.runtime.Composer;

import app.onboarding.discount.ContentUtils;

import kotlin.Unit;

import q20.n_2;

public final class QuestionContentLambda implements n_2 {
    public final QuestionScreenState state;
    public final QuestionActionCallback onAction;
    public final QuestionNavigationCallback onDismiss;

    /**
     * The last int parameter is not kept.
     */
    public QuestionContentLambda(QuestionScreenState state, QuestionActionCallback onAction, QuestionNavigationCallback onDismiss, int unused) {
        this.state = state;
        this.onAction = onAction;
        this.onDismiss = onDismiss;
    }

    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).intValue();
        int flags = ContentUtils.spreadBits(9);
        QuestionActionCallback onAction = this.onAction;
        QuestionNavigationCallback onDismiss = this.onDismiss;
        QuestionScreenKt.QuestionContent(state, onAction, onDismiss, composer, flags);
        return Unit.INSTANCE;
    }
}
