/*
 * Holds the state of QuestionViewModel.selectLanguage across its two suspension points, including
 * a locale and a pending language question. When resumed, it re-enters selectLanguage.
 */
package onboarding2;

import onboardingdata.OnboardingQuestion;

import java.util.Locale;

@i20.d_2(c = "app.brarivel.ui.onboarding.v2.question.QuestionViewModel", f = "QuestionViewModel.kt", l = {225, 228}, m = "selectLanguage")
public final class SelectLanguageContinuation extends i20.c_2 {
    public Locale locale;
    public Object result;
    public OnboardingQuestion pendingLanguage;
    public int label;
    public QuestionViewModel viewModel;

    public final QuestionViewModel outer;

    public SelectLanguageContinuation(QuestionViewModel outer, i20.c_2 completion) {
        super(completion);
        this.outer = outer;
    }

    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit flags a resumed call before selectLanguage is re-entered with null
        // arguments and this object.
        this.label = label | Integer.MIN_VALUE;
        return QuestionViewModel.selectLanguage(outer, null, null, this);
    }
}
