/*
 * Suspended state for QuestionViewModel's postPendingStep. Resuming stores the result, sets the
 * sign bit of label and re-enters the owner's emitNextStep, with null as the first argument and
 * this object as the continuation.
 */
package onboarding.question;

import continuations.ContinuationImpl;
import continuations.DebugMetadata;

@DebugMetadata(c = "app.brarivel.ui.onboarding.v2.question.QuestionViewModel", f = "QuestionViewModel.kt", l = 238, m = "postPendingStep")
public final class PostPendingStepContinuation extends ContinuationImpl {

    public int label;
    public final QuestionViewModel owner;
    public QuestionViewModel viewModel;
    public Object result;

    public PostPendingStepContinuation(QuestionViewModel questionViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.owner = questionViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        int flag = QuestionViewModel.stableFlag;
        return this.owner.emitNextStep(null, this);
    }
}
