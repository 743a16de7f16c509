/*
 * Composable lambda that renders SubscriptionScreen with the stored navigator and view model. The
 * constructor's flags argument is not kept. The incoming changed value is only unboxed as a null
 * check, and flags from p1_2.k(9) are passed in its place.
 */
package app.subscriptioninfo;

import androidx.compose.runtime.Composer;

import app.brarivel.navigation.AccountScreenViewModel;

import app.selection.p1_2;

import glide.AppNavigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SubscriptionContentLambda implements Function2 {
    public final AppNavigator state;
    public final AccountScreenViewModel onAction;

    public SubscriptionContentLambda(AppNavigator state, AccountScreenViewModel onAction, int flags) {
        this.state = state;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object rawComposer, Object changed) {
        Composer composer = (Composer) rawComposer;
        ((Integer) changed).getClass();
        int changedFlags = p1_2.k(9);
        SubscriptionScreenKt.SubscriptionScreen(state, onAction, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
