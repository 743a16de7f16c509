/*
 * Keeps the suspended state of FirebaseFunctions.Predict.getPredictedLtvByParams, which is the
 * resumed result and a label for where to continue. When resumed, invokeSuspend stores the result,
 * sets the sign bit of label, and calls the function again with this object as its continuation.
 */
package app.brarivel.feature.firebase.functions;

import coroutines.Continuation2;
import coroutines.DebugMetadata;

@DebugMetadata(c = "app.brarivel.feature.firebase.functions.FirebaseFunctions$Predict", f = "FirebaseFunctions.kt", l = {55}, m = "getPredictedLtvByParams")
public final class PredictLtvContinuation extends Continuation2 {
    public final FirebaseFunctions.Predict predict;
    public Object result;
    public int label;

    public PredictLtvContinuation(FirebaseFunctions.Predict predict, Continuation2 continuation) {
        super(continuation);
        this.predict = predict;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Mark as resumed and re-enter the suspending function.
        this.label |= Integer.MIN_VALUE;
        return this.predict.getPredictedLtvByParams(null, this);
    }
}
