/*
 * Composable callback that draws one answer option. It passes the stored answer, color, selection
 * flag and icon callback to QuestionScreenKt.AnswerOption, with flags from
 * ContentUtils.spreadBits(65).
 */
package onboarding2;

import androidx.compose.runtime.Composer;

import app.onboarding.discount.ContentUtils;

import kotlin.Unit;

import q20.n_2;

import share.ResultCallback;

public final class QuestionOptionLambda implements n_2 {
    public final x1.h_2 modifier;
    public final QuestionAnswer answer;
    public final long color;
    /**
     * A boxed Boolean, so it may be null; invoke forwards it unchanged.
     */
    public final Boolean isSelected;
    public final ResultCallback icon;

    public QuestionOptionLambda(x1.h_2 modifier, QuestionAnswer answer, long color, Boolean isSelected, ResultCallback icon, int unused) {
        this.modifier = modifier;
        this.answer = answer;
        this.color = color;
        this.isSelected = isSelected;
        this.icon = icon;
    }

    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).intValue();
        int flags = ContentUtils.spreadBits(65);
        ResultCallback icon = this.icon;
        QuestionScreenKt.AnswerOption(answer, color, this.isSelected, icon, composer, flags);
        return Unit.INSTANCE;
    }
}
