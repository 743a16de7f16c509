/*
 * Coroutine continuation for PersonalizationViewModel.animateProgressSteps. Its public mutable
 * fields, including an elapsed time, a step iterator and a view-model reference, keep values
 * across suspension so the function can pick up where it stopped.
 */
package personalization.screen;

import java.util.Iterator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "app.brarivel.ui.onboarding.personalization.v2.PersonalizationViewModel", f = "PersonalizationViewModel.kt", l = {84}, m = "animateProgressSteps")
public final class AnimateProgressStepsContinuation extends ContinuationImpl {

    public long elapsedTime;
    public Object result;
    public int label;
    public Iterator stepIterator;
    public PersonalizationViewModel stepState;

    public final PersonalizationViewModel viewModel;

    public AnimateProgressStepsContinuation(PersonalizationViewModel viewModel,
                                            ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks the label as belonging to this continuation. animateProgressSteps is
        // then re-entered with null and 0L as placeholder arguments, so on resume its real inputs
        // come from the fields.
        this.label |= Integer.MIN_VALUE;
        return PersonalizationViewModel.animateProgressSteps(viewModel, null, 0L, this);
    }
}
