/*
 * A composable lambda whose mode, fixed at construction, picks one of two screens. Mode 0 redraws
 * LoginScreenKt.LoginScreen from four captured values, and any other mode redraws
 * WebViewHostKt.webViewPage from a String, a WebPageState and two callbacks. The fields are
 * loosely typed and are cast to the branch's types on each call, so the caller must pass values
 * matching the mode, or a ClassCastException is thrown during composition.
 */
package auth.login.coroutines;

import app.callbacks.MultiCaseAction;

import app.data.source.BreathingExerciseFunction;

import app.navigation.AppNavController;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import webview.WebPageState;
import yf.WebViewHostKt;

import glide.AppNavigator;

public final class SwitchableContent implements Function2 {
    public final Object first;
    public final Object second;
    /**
     * Declared as Function0, so the MultiCaseAction passed for mode 0 must also satisfy that type
     * to reach the constructor.
     */
    public final Function0 third;
    public final kotlin.Function fourth;

    // Selects which composable this lambda renders.
    public final int mode;

    public SwitchableContent(Object first, Object second, Function0 third, kotlin.Function fourth, int unused, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every mode other than 0 takes the web page branch. For example, modes 1 and 5 both draw
        // webViewPage.
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The casts and the fixed 73 match ScreenContent's call, so both classes draw
                // LoginScreen the same way.
                LoginScreenKt.LoginScreen((AppNavController) this.first,
                        (AppNavigator) this.second,
                        (MultiCaseAction) this.third,
                        (BreathingExerciseFunction) this.fourth,
                        composer, RecomposeScopeImplKt.updateChangedFlags(73));
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                String str = (String) this.first;
                WebPageState state = (WebPageState) this.second;
                // third is passed as is and fourth is cast to Function1, so a wrong fourth value
                // fails only when this branch runs.
                WebViewHostKt.webViewPage(str,
                        state,
                        this.third,
                        (Function1) this.fourth,
                        composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
        }
    }
}
