/*
 * Composable body that gives the sleep timer screen its state and two callbacks bound to the
 * fragment's SelvaTor view model. The composer keeps the onItemClick and onDoneClick references
 * and rebuilds them only under the conditions below. SetUpSleepTimerScreen then receives the
 * state, both callbacks and the composer.
 */
package timer;

import androidx.compose.runtime.Composer;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import references.BoundFunctionReference;

public final class TimerContentLambda implements Function2 {
    public final SetUpSleepTimerScreenState viewModel;
    public final SetUpSleepTimerBottomSheet fragment;

    public TimerContentLambda(SetUpSleepTimerScreenState viewModel, SetUpSleepTimerBottomSheet fragment) {
        this.viewModel = viewModel;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The masked test holds for changed values such as 2 or 6 (6 & 11 = 2) but not for 3. Only
        // then, and only when composer.w() is true, is composer.C() called instead of building the
        // screen.
        if ((((Number) changedArg).intValue() & 11) == 2 && composer.w()) {
            composer.C();
        } else {
            Lazy viewModelLazy = this.fragment.getViewModelLazy();
            SelvaTor itemClickTarget = (SelvaTor) viewModelLazy.getValue();
            composer.V(792816677);
            boolean itemChanged = composer.U(itemClickTarget);
            Object itemReference = composer.i();
            Object empty = Composer.a_3.a;
            // A new OnItemClickReference is made when composer.U reports true for the target or
            // composer.i() returns the Composer.a_3.a marker; otherwise the stored object is
            // reused.
            if (itemChanged || itemReference == empty) {
                itemReference = new OnItemClickReference(1, itemClickTarget, SelvaTor.class, "onItemClick", "onItemClick(J)V", 0);
                composer.M(itemReference);
            }

            KFunction itemFunction = (KFunction) itemReference;
            composer.L();
            Function1 onItemClick = (Function1) itemFunction;

            SelvaTor doneClickTarget = (SelvaTor) viewModelLazy.getValue();
            composer.V(792818565);
            boolean doneChanged = composer.U(doneClickTarget);
            Object doneReference = composer.i();
            // onDoneClick follows the same rule, inside a group opened with a different composer.V
            // key from the item-click one.
            if (doneChanged || doneReference == empty) {
                BoundFunctionReference onDoneClickReference = new BoundFunctionReference(0, doneClickTarget, SelvaTor.class, "onDoneClick", "onDoneClick()V", 0, 1);
                composer.M(onDoneClickReference);
                doneReference = onDoneClickReference;
            }

            KFunction doneFunction = (KFunction) doneReference;
            composer.L();
            Function0 onDoneClick = (Function0) doneFunction;
            SetUpSleepTimerScreenKt.SetUpSleepTimerScreen(this.viewModel, onItemClick, onDoneClick, composer, 0);
        }

        return Unit.INSTANCE;
    }
}
