/*
 * A composable content lambda that, when invoked with a Composer, renders a checkbox answer from
 * the captured answer, duration, selection state and click action.
 */
package onboarding.question;

import androidx.compose.runtime.Composer;

import selection.ChangeFlags;

import kotlin.Unit;

import functions.Function2;

import ui.Modifier;

public final class AnswerButtonAction implements Function2 {

    public final Modifier modifier;
    public final QuestionAnswer answer;
    public final Boolean selected;
    public final long durationMillis;
    public final AnswerSelectedAction onClick;

    public AnswerButtonAction(Modifier modifier, QuestionAnswer questionAnswer, long j, Boolean bool, AnswerSelectedAction answerSelectedAction, int i) {
        this.modifier = modifier;
        this.answer = questionAnswer;
        this.durationMillis = j;
        this.selected = bool;
        this.onClick = answerSelectedAction;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The changed flags come from the constant 65, not from the caller's flags, so the same
        // value goes to CheckboxAnswer on every invocation.
        QuestionAnswersKt.CheckboxAnswer(this.answer, this.durationMillis, this.selected, this.onClick, composer, ChangeFlags.changedFlags(65));
        return Unit.INSTANCE;
    }
}
