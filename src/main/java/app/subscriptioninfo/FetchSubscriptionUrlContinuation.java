/*
 * Saved-state object for the suspending fetchSubscriptionUrl of
 * AnonymousSubscriptionInfoViewModel. On resume it records the result, marks label and calls that
 * method again with itself as the continuation.
 */
package app.subscriptioninfo;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
        c = "app.brarivel.ui.profile.subscription.AnonymousSubscriptionInfoViewModel",
        f = "AnonymousSubscriptionInfoViewModel.kt",
        l = {56},
        m = "fetchSubscriptionUrl")
public final class FetchSubscriptionUrlContinuation extends ContinuationImpl {
    public AnonymousSubscriptionInfoViewModel viewModel;
    public Object result;
    public int label;
    public final AnonymousSubscriptionInfoViewModel owner;

    public FetchSubscriptionUrlContinuation(AnonymousSubscriptionInfoViewModel owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        result = value;
        // Setting only the top bit leaves the lower bits intact; for example, label 1 becomes
        // 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return owner.fetchSubscriptionUrl(this);
    }
}
