/*
 * Coroutine state for the coordinator's transaction run. It keeps the state-machine label, the
 * value it was resumed with, and the locals saved across suspension (a flag, a coordinator and a
 * target language), so the run can continue after a suspension point.
 */
package languageswitch;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "app.brarivel.feature.language.LanguageSwitchCoordinator", f = "LanguageSwitchCoordinator.kt", l = {150, 154}, m = "runTransaction")
public final class RunTransactionContinuation extends ContinuationImpl {
    public boolean Z$0;
    public Object result;
    public int label;
    public final LanguageSwitchCoordinator outerCoordinator;
    public LanguageSwitchCoordinator switchCoordinator;
    public Language target;

    public RunTransactionContinuation(LanguageSwitchCoordinator languageSwitchCoordinator, ContinuationImpl continuation) {
        super(continuation);
        this.outerCoordinator = languageSwitchCoordinator;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this as a resumption. Under the Kotlin coroutine convention,
        // prepareAndApply then reuses this object and its saved fields instead of wrapping a new
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return LanguageSwitchCoordinator.prepareAndApply(this.outerCoordinator, null, false, this);
    }
}
