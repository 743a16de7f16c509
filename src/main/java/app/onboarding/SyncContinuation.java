/*
 * Carries the suspend state of OnboardingSync.syncOnboarding between resumptions. On resume it
 * records the value, flags the state index and calls back into the owner, passing itself.
 */
package app.onboarding;

import coroutines.Continuation2;
import coroutines.SuspendDebugInfo;

/* Continuation state of OnboardingSync.syncOnboarding. */
@SuspendDebugInfo(c = "app.brarivel.feature.onboarding.SyncOnboardingUseCase", f = "SyncOnboardingUseCase.kt", l = {18, 22}, m = "sync")
public final class SyncContinuation extends Continuation2 {
    public Object result;
    public int stateIndex;
    public OnboardingSync useCase;
    public final OnboardingSync owner;

    public SyncContinuation(OnboardingSync onboardingSync, Continuation2 continuation2) {
        super(continuation2);
        this.owner = onboardingSync;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit and keeps the lower bits: for example, 1 becomes 0x80000001.
        this.stateIndex |= Integer.MIN_VALUE;
        return this.owner.syncOnboarding(this);
    }
}
