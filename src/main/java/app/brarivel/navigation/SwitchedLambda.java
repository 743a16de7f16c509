/*
 * Picks one of three composable screens by the kind given at construction and draws it with the
 * captured navigator. The screens are the launch paywall host, the share statistics sheet and the
 * sleep screen.
 */
package app.brarivel.navigation;

import androidx.compose.runtime.Composer;

import app.selection.p1_2;

import kotlin.Unit;

import q10.n_2;

import glide.AppNavigator;

import app.brarivel.share.ShareStatisticsSheetKt;

import app.compose.SleepScreenKt;

public final class SwitchedLambda implements n_2 {
    public final int kind;
    public final AppNavigator navigator;

    public SwitchedLambda(AppNavigator navigator, int changed, int kind) {
        this.kind = kind;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).intValue();
        // Kinds 0 and 1 pick their own screens, and every other value, negative ones included,
        // falls through to the sleep screen. All three branches build their flags from the same
        // constant 9.
        switch (this.kind) {
            case 0:
                int hostFlags = p1_2.k(9);
                LaunchPaywallHostKt.launchPaywallHost(this.navigator, composer, hostFlags);
                return Unit.INSTANCE;
            case 1:
                int shareFlags = p1_2.k(9);
                ShareStatisticsSheetKt.ShareStatisticsSheet(this.navigator, composer, shareFlags);
                return Unit.INSTANCE;
            default:
                int sleepFlags = p1_2.k(9);
                SleepScreenKt.SleepScreen(this.navigator, composer, sleepFlags);
                return Unit.INSTANCE;
        }
    }
}
