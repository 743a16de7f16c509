/*
 * A no-argument callback that settles any pending Apple link attempt recorded in the view model's
 * saved state. It then hands a new AppleLinkCheckSession to o40.h_2.c together with the given
 * scope. The saved-state flag is reset before finishAuthorization(true) runs, so a second invoke
 * sees false and does not finish again.
 */
package auth.login.coroutines;

import com.google.firebase.auth.FirebaseUser;

import session.FirebaseAuthProvider;

import account.screen.SocialSignInLauncher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

public final class AppleLinkCheck implements Function0 {
    public final LoginViewModel viewModel;
    public final CoroutineScope scope;
    public final SocialSignInLauncher result;
    public final FirebaseAuthProvider session;

    public AppleLinkCheck(
            LoginViewModel viewModel,
            CoroutineScope scope,
            SocialSignInLauncher result,
            FirebaseAuthProvider session) {
        this.viewModel = viewModel;
        this.scope = scope;
        this.result = result;
        this.session = session;
    }

    @Override
    public final Object invoke() {
        LoginViewModel viewModel = this.viewModel;
        // A missing key counts as false, so when nothing was saved no attempt is assumed.
        Boolean bool = (Boolean) viewModel.savedState.get("APPLE_LINK_ATTEMPT_IN_PROGRESS");
        // A pending Apple link attempt is cleared and, for a non-anonymous user, finished.
        if (bool != null ? bool.booleanValue() : false) {
            viewModel.savedState.put(Boolean.FALSE, "APPLE_LINK_ATTEMPT_IN_PROGRESS");
            FirebaseUser firebaseUser = viewModel.firebaseAuth.f;
            // A null user skips finishing, and so does a user whose f0() returns true.
            if ((firebaseUser != null ? !firebaseUser.f0() : false)) {
                viewModel.finishAuthorization(true);
            }
        }
        // This runs whether or not an attempt was pending. The session gets the launcher, the auth
        // provider and a null third argument.
        o40.h_2.c(scope, null, new AppleLinkCheckSession(result,
                session, null), 3);
        return Unit.INSTANCE;
    }
}
