/*
 * Composable content for MainActivity. On each run it calls six functions in a fixed order,
 * passing hostState and the view model, or it skips all of them at once.
 */
package app.brarivel.ui.main;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.ui.navigation.r0_2;
import app.ui.navigation.y_2;

public final class MainActivityContentLambda implements Function2 {
    public final MainActivity activity;

    public MainActivityContentLambda(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer)composerValue;
        // With changed = 6, 6 & 11 is 2, so the body is skipped when composer.w() is true. With
        // changed = 4, the result is 0 and the body always runs.
        if((((Number)changedValue).intValue() & 11) != 2 || !composer.w()) {
            MainActivity activity = this.activity;
            ve.b_2.a(activity.hostState, activity.getViewModel(), composer, 64);
            tg.l_2.c(activity.getViewModel(), composer, 8);
            r0_2.a(activity.getViewModel(), composer, 8);
            y_2.a(activity.getViewModel(), composer, 8);
            ve.o_2.a(composer, 0);
            hg.e_2.a(activity.getViewModel(), composer, 8);
            return Unit.INSTANCE;
        }
        composer.C();
        return Unit.INSTANCE;
    }
}
