/*
 * Adapts a two-argument composable call into a call to TabsScreen. It passes the tab id, navigator
 * and lifecycle holder fixed at construction, and the same values are used on every invocation.
 */
package app.brarivel.navigation;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.j0_2;

import app.brarivel.ui.main.TabsScreenKt;

import app.selection.p1_2;

import kotlin.Unit;

import q10.n_2;

import glide.AppNavigator;

public final class LaunchPaywallContent implements n_2 {
    public final String tabId;
    public final AppNavigator navigator;
    public final j0_2 lifecycleHolder;

    public LaunchPaywallContent(String tabId, AppNavigator navigator, j0_2 lifecycleHolder, int changed) {
        this.tabId = tabId;
        this.navigator = navigator;
        this.lifecycleHolder = lifecycleHolder;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).intValue();
        // The second argument is unboxed first, so it must be an Integer. The flags handed to
        // TabsScreen are built from the constant 577 alone.
        TabsScreenKt.TabsScreen(this.tabId, this.navigator, this.lifecycleHolder, composer, p1_2.k(577));
        return Unit.INSTANCE;
    }
}
