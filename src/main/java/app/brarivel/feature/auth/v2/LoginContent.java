/*
 * Composable content of the login activity: it picks a start route and builds a NavHost on the
 * activity's nav controller. If the activity holds a restore-password email, the host starts at
 * the restore-password route; otherwise it starts at the login route. Four Function1 callbacks for
 * NavHost are each created once and remembered, so recomposition passes the same instances. The
 * graph itself comes from a NavGraphLambda built from the activity and controller.
 */
package app.brarivel.feature.auth.v2;

import androidx.compose.runtime.Composer;

import callbacks.CallbackLambda;

import gesture.GestureLambda;
import app.gesture.PlatformUtils;

import app.navigation.AppNavController;

import screens.ScreenLambda;

import builders.NavGraphLambda;

import layout.LayoutLambda;

import navgraph.NavHostKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import functions.Function2;

public final class LoginContent implements Function2 {
    public final AppNavController navController;
    public final LoginActivityV2 activity;

    public LoginContent(LoginActivityV2 activity, AppNavController navController) {
        this.navController = navController;
        this.activity = activity;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object i) {
        Composer composer = (Composer) obj;
        // Nothing changed since the last composition: skip this group.
        if ((((Number) i).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        LoginActivityV2 loginActivityV2 = this.activity;
        // Any non-null value, such as a pending email, selects
        // "restorePassword/start?email={email}", and null selects "login/{purpose}/{from}". Both
        // strings are route patterns with placeholders, not filled-in paths.
        String str = loginActivityV2.restorePasswordEmail.getValue() != null ? "restorePassword/start?email={email}" : "login/{purpose}/{from}";
        composer.V(-1899845071);
        Object i2 = composer.rememberedValue();
        Object obj2 = Composer.Companion.getEmpty();
        // Only an empty slot is filled and no key is compared, so each of these lambdas is created
        // at most once for its composition slot.
        if (i2 == obj2) {
            i2 = new CallbackLambda(3);
            composer.updateRememberedValue(i2);
        }
        Function1 function1 = (Function1) i2;
        // Each remembered lambda gets its own key here, and the result is checked against the same
        // empty marker as the first slot.
        Object rememberValue = PlatformUtils.rememberValue(composer, -1899843024);
        if (rememberValue == obj2) {
            rememberValue = new GestureLambda(4);
            composer.updateRememberedValue(rememberValue);
        }
        Function1 function12 = (Function1) rememberValue;
        Object rememberValue2 = PlatformUtils.rememberValue(composer, -1899840876);
        if (rememberValue2 == obj2) {
            rememberValue2 = new LayoutLambda(3);
            composer.updateRememberedValue(rememberValue2);
        }
        Function1 function13 = (Function1) rememberValue2;
        Object rememberValue3 = PlatformUtils.rememberValue(composer, -1899838637);
        if (rememberValue3 == obj2) {
            rememberValue3 = new ScreenLambda(3);
            composer.updateRememberedValue(rememberValue3);
        }
        Function1 function14 = (Function1) rememberValue3;
        composer.L();
        // The NavGraphLambda is built anew on every composition that is not skipped, unlike the
        // four remembered callbacks.
        NavHostKt.NavHost(this.navController, str, null, function1, function12, function13, function14, new NavGraphLambda(2, loginActivityV2, this.navController), composer, 115015688, 28);
        return Unit.INSTANCE;
    }
}
