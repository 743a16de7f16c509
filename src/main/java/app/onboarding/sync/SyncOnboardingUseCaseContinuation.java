package app.onboarding.sync;

import coroutines.ContinuationImpl;
import coroutines.DebugMetadata;

@DebugMetadata(c = "app.brarivel.feature.onboarding.SyncOnboardingUseCase", f = "SyncOnboardingUseCase.kt", l = {18, 22}, m = "sync")
public final class SyncOnboardingUseCaseContinuation extends ContinuationImpl {
    public OnboardingSync L$0;
    public Object result;
    public int label;
    public final OnboardingSync this$0;

    public SyncOnboardingUseCaseContinuation(OnboardingSync onboardingSync, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = onboardingSync;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label so syncOnboarding treats this as a resumed frame and continues
        // from the saved state instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.syncOnboarding(this);
    }
}
