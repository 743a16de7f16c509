/*
 * Composable body that shows SleepTimerDisable with a callback built from the owning
 * StopSleepTimerFragment; ToolbarLambda wraps it in ProvideTypography.
 */
package scaffold;

import androidx.compose.runtime.Composer;

import functions.Function2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.callbacks.MultiCaseAction;

public final class ToolbarContentLambda implements Function2 {

    public final StopSleepTimerFragment owner;

    public ToolbarContentLambda(StopSleepTimerFragment owner) {

        this.owner = owner;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {

        Composer composer2 = (Composer) composerObject;
        int intValue = ((Number) changedObject).intValue();
        if ((intValue & 11) != 2 || !composer2.w()) {
            composer2.V(-1698731699);
            StopSleepTimerFragment fragment = this.owner;
            boolean invalid = composer2.U(fragment);
            Object remembered = composer2.i();
            // A new MultiCaseAction(fragment, 6) is created and stored only when invalid is true
            // or the remembered value is Composer.a_3.a. Otherwise the earlier instance is reused,
            // so SleepTimerDisable keeps the same callback between runs.
            if (invalid || remembered == Composer.a_3.a) {
                remembered = new MultiCaseAction(fragment, 6);
                composer2.M(remembered);
            }
            Function0 function = (Function0) remembered;
            composer2.L();
            SleepTimerDisableKt.SleepTimerDisable(function, composer2, 0);
        } else {
            composer2.C();
        }
        return Unit.INSTANCE;
    }
}
