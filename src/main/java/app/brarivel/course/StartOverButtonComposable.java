/*
 * Composable content lambda that shows a TextActionButton labelled with the
 * R.string.alerts_startOver_button text and runs the stored SetViewModelTask when clicked.
 */
package app.brarivel.course;

import androidx.compose.runtime.Composer;

import app.brarivel.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StartOverButtonComposable implements Function2 {
    public final SetViewModelTask onStartOver;

    public StartOverButtonComposable(SetViewModelTask setViewModelTask) {
        this.onStartOver = setViewModelTask;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer $composer = (Composer) composer;
        // Masking with 0xb keeps bits 0, 1 and 3, and the body is skipped only when the result is
        // exactly 2 and getSkipping() is true; e.g. changed = 2 skips, while changed = 3 or 10
        // draws the button.
        if ((((Number) changed).intValue() & 0xb) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            SetScreenKt.TextActionButton(e3.e_2.m($composer, R.string.alerts_startOver_button), this.onStartOver, $composer, 0);
        }
        return Unit.INSTANCE;
    }
}
