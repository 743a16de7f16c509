/*
 * Holds the suspended state of OnboardingPaymentBranch.decide: the saved branch reference, the
 * last resume result and the label marking where decide stopped.
 */
package app.subscription;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "app.brarivel.feature.subscription.OnboardingPaymentBranch", f = "OnboardingPaymentBranch.kt", l = 22, m = "decide")
public final class OnboardingPaymentBranchDecideContinuation extends ContinuationImpl {
    public OnboardingPaymentBranch paymentBranch;
    public Object result;
    public int label;
    public final OnboardingPaymentBranch branch;

    public OnboardingPaymentBranchDecideContinuation(OnboardingPaymentBranch onboardingPaymentBranch, ContinuationImpl completion) {
        super(completion);
        this.branch = onboardingPaymentBranch;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit is ORed in, leaving the low bits of label intact, before this same object
        // is handed back to decide to resume it.
        this.label |= Integer.MIN_VALUE;
        return this.branch.decide(this);
    }
}
