/*
 * Zero-argument action with two forms picked by the constructor. The first form launches an
 * AuthCheckCoroutine for a sign-in launcher and auth provider in the given scope. The second form
 * launches a PagerAutoScrollCoroutine on a pager state, or calls FillUserIds once that state's k()
 * reaches o() - 1.
 */
package app.account.edit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.benefits.PagerAutoScrollCoroutine;

import provider.FirebaseAuthProvider;

import account.screen.SocialSignInLauncher;

public final class ScopedAction implements Function0 {

    public final int kind;
    public final o40.g0_2 scope;
    public final Object first;
    /**
     * Holds the SocialSignInLauncher in kind 0 and the l0.b_2 state in kind 1, while first holds
     * the auth provider or the FillUserIds action.
     */
    public final Object mutableScope;

    public ScopedAction(o40.g0_2 scope, SocialSignInLauncher activity, FirebaseAuthProvider authProvider) {
        super();
        this.kind = 0;
        this.scope = scope;
        this.mutableScope = activity;
        this.first = authProvider;
    }

    public ScopedAction(l0.b_2 state, o40.g0_2 mutableScope, FillUserIds coroutineScope) {
        super();
        this.kind = 1;
        this.mutableScope = state;
        this.scope = mutableScope;
        this.first = coroutineScope;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0: {
                AuthCheckCoroutine coroutine = new AuthCheckCoroutine((SocialSignInLauncher) this.mutableScope, (FirebaseAuthProvider) this.first, null);
                o40.h_2.c(this.scope, null, coroutine, 3);
                return Unit.INSTANCE;
            }
            default: {
                l0.b_2 state = (l0.b_2) this.mutableScope;
                // With o() = 3, a k() of 0 or 1 is below 2 and launches the coroutine, while a k()
                // of 2 falls through to FillUserIds.
                if (state.k() < state.o() - 1) {
                    PagerAutoScrollCoroutine coroutine = new PagerAutoScrollCoroutine(state, null);
                    o40.h_2.c(this.scope, null, coroutine, 3);
                } else {
                    ((FillUserIds) this.first).invoke();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
