/*
 * Coroutine continuation for PersonalizationViewModel.sequentially. Its public mutable fields keep
 * an array of Pair2 steps, a step callback, counters and the last result across suspension, so the
 * loop over steps can resume where it stopped.
 */
package personalization.screen;

import common.Pair2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.jvm.functions.Function1;

@DebugMetadata(c = "app.brarivel.ui.onboarding.personalization.v2.PersonalizationViewModel", f = "PersonalizationViewModel.kt", l = {71, 72}, m = "sequentially")
public final class SequentiallyContinuation extends ContinuationImpl {

    public int index;
    public Pair2[] steps;
    public Function1 onStep;
    public int count;
    public Object result;
    public int label;

    public final PersonalizationViewModel viewModel;

    public SequentiallyContinuation(PersonalizationViewModel viewModel,
                                    ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks the label as this continuation's own. sequentially is re-entered with
        // a null argument, so on resume the steps and callback come from the fields above.
        this.label |= Integer.MIN_VALUE;
        return PersonalizationViewModel.sequentially(viewModel, null, this);
    }
}
