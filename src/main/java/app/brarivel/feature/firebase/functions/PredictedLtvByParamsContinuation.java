/*
 * Re-enters getPredictedLtvByParams on a FirebaseFunctions.Predict after a suspension, handing the
 * outcome back through result.
 */
package app.brarivel.feature.firebase.functions;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "app.brarivel.feature.firebase.functions.FirebaseFunctions$Predict", f = "FirebaseFunctions.kt", l = {55}, m = "getPredictedLtvByParams")
public final class PredictedLtvByParamsContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final FirebaseFunctions.Predict this$0;

    public PredictedLtvByParamsContinuation(FirebaseFunctions.Predict predict, ContinuationImpl completion) {
        super(completion);
        this.this$0 = predict;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        // The sign bit of label marks this as a resumption, so the method reuses this continuation
        // instead of treating it as a new caller's.
        this.label |= 0x80000000;
        return this.this$0.getPredictedLtvByParams(null, null, this);
    }
}
