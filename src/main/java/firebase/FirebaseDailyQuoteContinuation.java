/*
 * Resumption object for FirebaseFunctions.getDailyQuoteUrl: it stores the value it is resumed with
 * and a state label, then calls getDailyQuoteUrl again with itself so that function picks up from
 * its saved state.
 */
package firebase;

import app.brarivel.feature.firebase.functions.FirebaseFunctions;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "app.brarivel.feature.firebase.functions.FirebaseFunctions", f = "FirebaseFunctions.kt", l = {157}, m = "getDailyQuoteUrl")
public final class FirebaseDailyQuoteContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FirebaseFunctions functions;

    public FirebaseDailyQuoteContinuation(FirebaseFunctions firebaseFunctions, ContinuationImpl continuation) {
        super(continuation);
        this.functions = firebaseFunctions;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of label is the Kotlin coroutine marker that lets the suspend function tell
        // a resume with this continuation from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.functions.getDailyQuoteUrl(this);
    }
}
