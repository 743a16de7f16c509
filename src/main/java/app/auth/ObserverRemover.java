/*
 * Callback pairing a SignInAnonymouslyWithRetries with a UserSignedInListener; running it passes
 * that listener to remove on the owner's auth.d.
 */
package app.auth;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Unregisters the observer from the auth listeners once invoked. */
public final class ObserverRemover implements Function1 {
    public final SignInAnonymouslyWithRetries owner;
    public final UserSignedInListener observer;

    public ObserverRemover(SignInAnonymouslyWithRetries signIn, UserSignedInListener signedInListener) {
        owner = signIn;
        observer = signedInListener;
    }

    @Override
    public final Object invoke(Object obj) {
        owner.auth.d.remove(observer);
        return Unit.INSTANCE;
    }
}
