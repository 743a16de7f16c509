/*
 * Composes the welcome activity's whole screen. It starts collecting the view model's events for
 * the activity. It then lays out a scaffold painted with the theme background and filled with the
 * welcome button content.
 */
package app.brarivel.ui.welcome;

import compose.ComposableLambdaHelper;

import effects.LaunchedEffectHelper;

import kotlin.Unit;

import q10.n_2;

import app.screens.ScaffoldComposable;

import ui.theme.MoColorsTheme;
import ui.theme.TypographySupport;

public final class WelcomeScreenContent implements n_2 {
    public final WelcomeScreenActivity activity;

    public WelcomeScreenContent(WelcomeScreenActivity welcomeScreenActivity) {
        super();
        this.activity = welcomeScreenActivity;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        androidx.compose.runtime.a_2 composer = (androidx.compose.runtime.a_2) composerObject;
        // Uses the same skip rule as the button content: a masked value of 2 while the composer is
        // skipping means nothing is recomposed.
        if ((((Number) changed).intValue() & 0x0B) == 2 && composer.w()) {
            composer.C();
            return Unit.a;
        }
        // A fresh collector, given the activity and null, is created on each pass that runs.
        LaunchedEffectHelper.collectEvents((WelcomeScreenViewModel) activity.getViewModel(), new WelcomeEventCollector(activity, null), composer);
        // The background is read from the typography composition local, and the button content is
        // wrapped as a composable lambda under a fixed key.
        ScaffoldComposable.Scaffold(null, null, ((MoColorsTheme) composer.D(TypographySupport.localTypography)).background, 0L, 0.0f, 0.0f, ComposableLambdaHelper.composableLambda(1100862484, new WelcomeButtonContent(activity), composer), composer, 12582912, 123);
        return Unit.a;
    }
}
