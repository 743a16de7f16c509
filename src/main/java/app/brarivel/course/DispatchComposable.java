/*
 * Composable lambda that dispatches on variant: 0 draws SetScreenKt.StartButton from a SetUiState
 * and a click callback, and 1 passes a lifecycle value and a callback to
 * LifecycleEffects.OnLifecycleEvent. Variant 2, set only by the two-String constructor, passes
 * those strings to v3.a_2.c when the composer allows it.
 */
package app.brarivel.course;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.tooling.PreviewActivity;

import app.brarivel.common.Composing;
import app.brarivel.lifecycle.LifecycleEffects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DispatchComposable implements Function2 {
    public final int variant;
    public final Object ref0;
    public final Object ref1;

    /**
     * The variant comes from the last argument, obj goes to ref0 and the Function0 to ref1,
     * matching the casts in branches 0 and 1.
     */
    public DispatchComposable(Object obj, Function0 function0, int i, int i2) {
        this.variant = i2;
        this.ref0 = obj;
        this.ref1 = function0;
    }

    /**
     * Always selects the default branch, storing both strings for the v3.a_2.c call.
     */
    public DispatchComposable(String str, String str2) {
        this.variant = 2;
        this.ref0 = str;
        this.ref1 = str2;
    }

    @Override
    public final Object invoke(Object sref, Object changed) {
        Object ref1 = this.ref1;
        Object ref0 = this.ref0;
        int i = this.variant;
        Composer $composer = (Composer) sref;

        switch (i) {
            case 0:
            {
                // Branches 0 and 1 ignore the changed argument and pass fixed flags (9 and 7)
                // through Composing.updateChangedFlags.
                SetScreenKt.StartButton((SetUiState) ref0, (Function0) ref1, $composer, Composing.updateChangedFlags(9));
                return Unit.INSTANCE;
            }
            case 1:
            {
                LifecycleEffects.OnLifecycleEvent((androidx.lifecycle.l_2.a_2) ref0, (Function0) ref1, $composer, Composing.updateChangedFlags(7));
                return Unit.INSTANCE;
            }
            default:
            {
                // Only this branch reads changed. K receives bit 0 of it and whether its low two
                // bits differ from 2, e.g. changed = 2 gives (0, false) and changed = 3 gives (1,
                // true); when K returns true the content is drawn, otherwise the group is skipped.
                int intValue = (Integer) changed;
                int previewTag = PreviewActivity.b;
                if ($composer.K(intValue & 1, (intValue & 3) != 2)) {
                    v3.a_2.c((String) ref0, (String) ref1, $composer, new Object[0]);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
