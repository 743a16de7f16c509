/*
 * Zero-argument callback whose action is chosen by kind. Kind 0 runs the account action of an
 * AnonymousSubscriptionInfoViewModel, 1 calls H() on a y2_2, and 2 invokes a wrapped Function0.
 * Any other value passes a SpringBottomSheetFragment to dismissDirect. If the target's type does
 * not match its kind, the cast throws.
 */
package app.subscriptioninfo;

import androidx.lifecycle.ViewModelKt;

import app.sheet.SpringBottomSheetFragment;

import compose.runtime.y2_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SubscriptionActionLambda implements Function0 {
    public final int kind;
    public final Object target;

    public SubscriptionActionLambda(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                var viewModel = (AnonymousSubscriptionInfoViewModel) target;
                // When the repository is unavailable, nothing happens. Otherwise
                // AccountActionSuspendLambda is handed to o40.h_2.c with the view model scope, and
                // then NavigateToAccount is sent.
                if (viewModel.userRepository.isAvailable()) {
                    o40.h_2.c(ViewModelKt.getViewModelScope(viewModel), null, new AccountActionSuspendLambda(viewModel, null), 3);
                    viewModel.sendEvent(AnonymousSubscriptionEvent.NavigateToAccount.instance);
                }
                return Unit.INSTANCE;
            case 1:
                ((y2_2) target).H();
                return Unit.INSTANCE;
            case 2:
                ((Function0) target).invoke();
                return Unit.INSTANCE;
            // Handles every kind outside 0 to 2, negatives included, and returns dismissDirect's
            // result instead of Unit.
            default:
                var fragment = (SpringBottomSheetFragment) target;
                return SpringBottomSheetFragment.dismissDirect(fragment);
        }
    }
}
