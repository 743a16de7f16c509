/*
 * Suspension state for QuestionViewModel.postPendingStep. It keeps the resumed result and label,
 * and when resumed it calls postPendingStep again with itself as the continuation.
 */
package onboarding2;

@i20.d_2(c = "app.brarivel.ui.onboarding.v2.question.QuestionViewModel", f = "QuestionViewModel.kt", l = 238, m = "postPendingStep")
public final class PostPendingStepContinuation extends i20.c_2 {
    public Object result;

    public int label;
    public QuestionViewModel viewModel;
    public final QuestionViewModel outer;

    public PostPendingStepContinuation(QuestionViewModel outer, i20.c_2 completion) {
        super(completion);
        this.outer = outer;
    }

    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks this as a resumed call rather than a fresh one.
        label = label | Integer.MIN_VALUE;
        int index = QuestionViewModel.INITIAL_INDEX;
        return this.outer.postPendingStep(null, this);
    }
}
