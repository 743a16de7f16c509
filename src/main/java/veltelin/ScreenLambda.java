/*
 * Restart lambda for two unrelated composables chosen by kind. Kind 0 redraws the tag flow from a
 * tag list, a tag callback and a modifier. Any other kind redraws the sleep timer setup screen
 * from its state, a callback and a Function0 action.
 */
package veltelin;

import androidx.compose.runtime.Composer;

import functions.Function2;
import recompose.ChangedFlags;
import timer.SetUpSleepTimerScreenKt;
import timer.SetUpSleepTimerScreenState;
import ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ScreenLambda implements Function2 {

    public final int kind;
    public final Object model;
    public final Function1 callback;
    public final Object extra;

    /**
     * The fourth int argument is not kept; only the fifth picks the branch.
     */
    public ScreenLambda(Object model, Function1 function1, Object extra, int i, int i2) {
        kind = i2;
        this.model = model;
        callback = function1;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        switch (kind) {
            case 0: {
                // Each branch casts model, callback and extra to its own types. The constructor
                // arguments must therefore match the kind chosen, or the cast fails when the
                // lambda runs.
                VelteLinScreenKt.TagsFlow((List) model, (TagFunction) callback, (Modifier) extra, composer, ChangedFlags.update(385));
                break;
            }
            default: {
                SetUpSleepTimerScreenKt.SetUpSleepTimerScreen((SetUpSleepTimerScreenState) model, callback, (Function0) extra, composer, ChangedFlags.update(1));
            }
        }
        return Unit.INSTANCE;
    }
}
