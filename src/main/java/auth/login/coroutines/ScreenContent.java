/*
 * A restartable composable lambda that redraws LoginScreenKt.LoginScreen with a captured
 * navigation controller, navigator, multi-case action and breathing-exercise function. It makes
 * the same call as mode 0 of SwitchableContent. The constructor's trailing int and the composer's
 * changed argument are both discarded, and a fixed 73 is passed through updateChangedFlags.
 */
package auth.login.coroutines;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.navigation.AppNavController;

import app.callbacks.MultiCaseAction;

import app.data.source.BreathingExerciseFunction;

import glide.AppNavigator;

public final class ScreenContent implements Function2 {
    public final AppNavController navController;
    public final AppNavigator appNavigator;
    public final MultiCaseAction multiCaseAction;
    public final BreathingExerciseFunction breathingExercise;

    public ScreenContent(
            AppNavController navController,
            AppNavigator appNavigator,
            MultiCaseAction multiCaseAction,
            BreathingExerciseFunction breathingExercise,
            int unused) {
        this.navController = navController;
        this.appNavigator = appNavigator;
        this.multiCaseAction = multiCaseAction;
        this.breathingExercise = breathingExercise;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Each restart uses the same four captured references, so a new controller or navigator
        // only takes effect through a new ScreenContent.
        LoginScreenKt.LoginScreen(
                navController,
                appNavigator,
                multiCaseAction,
                breathingExercise,
                composer,
                RecomposeScopeImplKt.updateChangedFlags(73));
        return Unit.INSTANCE;
    }
}
