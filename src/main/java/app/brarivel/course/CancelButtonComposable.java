/*
 * Composable content lambda that shows a TextActionButton with the R.string.base_cancel text and
 * calls the stored onCancel callback when clicked.
 */
package app.brarivel.course;

import androidx.compose.runtime.Composer;

import app.brarivel.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CancelButtonComposable implements Function2 {
    public final Function0<Unit> onCancel;

    public CancelButtonComposable(Function0<Unit> function0) {
        this.onCancel = function0;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer $composer = (Composer) composer;
        // The button is left out only when changed & 0xb equals 2 and the composer allows
        // skipping; e.g. changed = 2 skips, while changed = 7 gives 3 and draws it.
        if ((((Number) changed).intValue() & 0xb) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            SetScreenKt.TextActionButton(e3.e_2.m($composer, R.string.base_cancel), this.onCancel, $composer, 0);
        }
        return Unit.INSTANCE;
    }
}
