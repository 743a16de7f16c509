/*
 * One Function0 that performs one of eight small actions, picked by kind, on the single stored
 * target. Most kinds read and return a value: the current search text, a page snapshot, a node, a
 * list size or an install referrer string. Kind 1 and the default branch trigger actions and
 * return Unit. Each kind casts target to its own type, so kind and target must be chosen together.
 */
package countryselect;

import androidx.fragment.app.t_2;

import app.brarivel.data.model.From;

import com.android.installreferrer.api.InstallReferrerClient;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import auth.login.LoginType;
import login.ReminderEffect;

import app.brarivel.navigation.NavigationCoordinator;

import nodes.NodeOwner;

import paging.PageLoader;

import ru.quasavia.sdk.viewmodel.PaymentSberPayViewModel;

public final class SafeInvokeAction implements Function0 {
    public final int kind;
    public final Object target;

    public SafeInvokeAction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        try {
            switch (this.kind) {
                case 0:
                    // Returns the text of the search field held in the view model's current
                    // SelectCountryState.
                    return ((SelectCountryState) ((CountryViewModel) this.target).getValue()).searchTextState.value().text;
                case 1:
                    LoginType loginType = LoginType.SIGN_UP;
                    ((ReminderEffect) this.target).invoke(loginType);
                    return Unit.INSTANCE;
                case 2:
                    return ((PageLoader) this.target).snapshot();
                case 3:
                    return PaymentSberPayViewModel.g((PaymentSberPayViewModel) this.target);
                case 4:
                    return ((NodeOwner) this.target).current();
                case 5:
                    // The size is boxed as an Integer, so a three-element list gives 3.
                    return Integer.valueOf(((List) this.target).size());
                case 6:
                    return ((InstallReferrerClient) this.target).getInstallReferrer().getInstallReferrer();
                // Kind 7 and any other unmatched value reach this branch, which calls
                // openLoginActivity with From.PROFILE_ACCOUNT_ANONYMOUS and a null third argument.
                default:
                    From from = From.PROFILE_ACCOUNT_ANONYMOUS;
                    NavigationCoordinator.openLoginActivity((t_2) this.target, from, null);
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            // The caught throwable is rethrown unchanged, whether it is checked or not.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * This constructor fixes kind 7, so invoke takes the login branch with the fragment as its
     * target.
     */
    public SafeInvokeAction(NavigationCoordinator navigationCoordinator, t_2 fragment) {
        this.kind = 7;
        this.target = fragment;
    }
}
