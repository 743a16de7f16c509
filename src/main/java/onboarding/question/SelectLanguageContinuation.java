/*
 * Suspended state for QuestionViewModel's selectLanguage, with slots for the view model, question
 * and locale. Resuming stores the result and sets label's sign bit. It then re-enters the owner's
 * applyLanguageSelection, passing null for the two middle arguments and this object as the
 * continuation.
 */
package onboarding.question;

import continuations.ContinuationImpl;
import continuations.DebugMetadata;

import java.util.Locale;

import questions.Question;

@DebugMetadata(c = "app.brarivel.ui.onboarding.v2.question.QuestionViewModel", f = "QuestionViewModel.kt", l = {225, 228}, m = "selectLanguage")
public final class SelectLanguageContinuation extends ContinuationImpl {

    public int label;
    public final QuestionViewModel owner;
    public QuestionViewModel viewModel;
    public Question state;
    public Locale locale;
    public Object result;

    public SelectLanguageContinuation(QuestionViewModel questionViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.owner = questionViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return QuestionViewModel.applyLanguageSelection(this.owner, null, null, this);
    }
}
