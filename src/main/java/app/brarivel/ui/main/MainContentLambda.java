/*
 * Composes the main activity's screen by reading the activity's navigator and view model and
 * emitting, in order, the navigation graph and then the web view, launch paywall, push paywall and
 * share statistics sheet hosts. All of these sit in one composition and take the same view model
 * from getViewModel(), so they read one shared source of screen state.
 */
package app.brarivel.ui.main;

import functions.Function2;

import kotlin.Unit;

import app.brarivel.navigation.LaunchPaywallHostKt;
import app.brarivel.navigation.MainNavGraph;
import app.brarivel.navigation.PushPaywallHostKt;

import app.brarivel.share.ShareStatisticsSheetKt;

import yf.WebViewHostKt;

// Kotlin type: @Composable () -> Unit
public final class MainContentLambda implements Function2 {
    public final MainActivity activity;

    public MainContentLambda(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) p1;
        int $changed = ((Number) p2).intValue();
        // When the change flags masked with 0xb equal 2 and the composer is skipping, the group
        // ends without emitting anything; otherwise the graph and all four hosts are composed.
        if (($changed & 0xb) == 2 && $composer.getSkipping())
            $composer.skipToGroupEnd();
        else {
            MainActivity activity = this.activity;
            // The graph comes first; the later hosts are composed after it at the same level.
            MainNavGraph.Content(activity.navigator, activity.getViewModel(), $composer, 64);
            WebViewHostKt.WebViewHost(activity.getViewModel(), $composer, 8);
            LaunchPaywallHostKt.LaunchPaywallHost(activity.getViewModel(), $composer, 8);
            PushPaywallHostKt.PushPaywallHost(activity.getViewModel(), $composer, 8);
            ShareStatisticsSheetKt.ShareStatisticsSheet(activity.getViewModel(), $composer, 8);
        }

        return Unit.INSTANCE;
    }
}
