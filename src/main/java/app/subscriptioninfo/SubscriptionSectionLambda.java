/*
 * Composable lambda that renders SubscriptionContent with the captured controller, account view
 * model, screen action and scroll state. The incoming changed value is only checked for null, and
 * the constructor's flags argument is dropped. Flags from p1_2.k(1) are passed instead.
 */
package app.subscriptioninfo;

import androidx.compose.runtime.Composer;

import app.brarivel.navigation.AccountScreenViewModel;

import app.gesture.p2_2;

import app.selection.p1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SubscriptionSectionLambda implements Function2 {
    public final FillUserIds controller;
    public final AccountScreenViewModel account;
    public final ScreenAction screenState;
    public final p2_2 scrollState;

    public SubscriptionSectionLambda(FillUserIds controller, AccountScreenViewModel account, ScreenAction screenState, p2_2 scrollState, int flags) {
        this.controller = controller;
        this.account = account;
        this.screenState = screenState;
        this.scrollState = scrollState;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        Composer c = (Composer) composer;
        ((Integer) flags).getClass();
        int id = p1_2.k(1);
        SubscriptionScreenKt.SubscriptionContent(controller, account, screenState, scrollState, c, id);
        return Unit.INSTANCE;
    }

}
