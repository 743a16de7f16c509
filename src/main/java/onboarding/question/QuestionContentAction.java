/*
 * A composable content lambda that draws the answer container from the captured enabled flag,
 * selected flag and choice callback.
 */
package onboarding.question;

import androidx.compose.runtime.Composer;

import selection.ChangeFlags;

import kotlin.Unit;

import functions.Function2;

public final class QuestionContentAction implements Function2 {
    public final boolean enabled;
    public final ChoiceHandler callback;
    public final boolean selected;

    public QuestionContentAction(boolean enabled, boolean selected, ChoiceHandler callback, int i) {
        this.enabled = enabled;
        this.selected = selected;
        this.callback = callback;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        QuestionAnswersKt.AnswerContainer(this.enabled, this.selected, this.callback, composer, ChangeFlags.changedFlags(1));
        return Unit.INSTANCE;
    }
}
