/*
 * Composable lambda whose body is chosen by kind. Kind 0 renders SubscriptionScreen from a
 * navigator and a view model, and kind 1 calls b on an i_2 with its m1_2 content. Any other value
 * renders the paywall ProductList from a subscription content state and a RecoveryOnClick. If arg1
 * or arg2 does not have the type its kind expects, the cast throws.
 */
package app.subscriptioninfo;

import androidx.compose.runtime.Composer;

import app.brarivel.navigation.AccountScreenViewModel;

import app.selection.p1_2;

import glide.AppNavigator;

import k0.m1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import paywall.SubscriptionState;

import r1.i_2;

public final class SubscriptionSwitchLambda implements Function2 {
    public final int kind;
    public final Object arg1;
    public final Object arg2;

    /**
     * The int second parameter is ignored, and arg2 takes the last argument.
     */
    public SubscriptionSwitchLambda(Object arg1, int arg2, int kind, Object arg) {
        this.kind = kind;
        this.arg1 = arg1;
        this.arg2 = arg;
    }

    public SubscriptionSwitchLambda(i_2 composable, m1_2 content) {
        this.kind = 1;
        this.arg1 = composable;
        this.arg2 = content;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        int kind = this.kind;
        Composer c = (Composer) composer;
        Integer resolved = (Integer) flags;
        switch (kind) {
            case 0:
                resolved.getClass();
                int arg = p1_2.k(9);
                SubscriptionScreenKt.SubscriptionScreen((AppNavigator) arg1, (AccountScreenViewModel) arg2, c, arg);
                return Unit.INSTANCE;
            case 1:
                // With flags 3, app.compat.K receives 1 and true; with flags 2, it receives 0 and
                // false. Its result decides between calling b and app.compat.C().
                if (app.compat.K(resolved & 1, (resolved & 3) != 2)) {
                    Integer zero = 0;
                    ((i_2) arg1).b((m1_2) arg2, c, zero);
                } else {
                    app.compat.C();
                }
                return Unit.INSTANCE;
            // Handles every kind other than 0 and 1; a null flags value throws at the getClass
            // check.
            default:
                resolved.getClass();
                int id = p1_2.k(1);
                RecoveryOnClick recoveryOnClick = (RecoveryOnClick) arg2;
                paywall.SubscriptionScreenKt.ProductList((SubscriptionState.Content) arg1, recoveryOnClick, c, id);
                return Unit.INSTANCE;
        }
    }
}
