/*
 * Re-invocation lambda for SetScreenKt.SetContent. It captures the screen state, the header, six
 * callbacks and the original flags, and each invoke calls SetContent again with exactly those
 * values and the composer it is given.
 */
package app.brarivel.course;

import androidx.compose.runtime.Composer;

import app.brarivel.common.Composing;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SetContentComposable implements Function2 {
    public final SetUiState state;
    public final r50.g_2 header;
    public final Function0 onBack;
    public final Function1 onPlay;
    public final Function1 onFavourite;
    public final Function0 onShare;
    public final Function0 onDownload;
    public final Function0 onRetry;
    /**
     * Flags from the original SetContent call; invoke always ORs in 1 and runs the result through
     * Composing.updateChangedFlags, e.g. a captured 6 becomes 7 before that call.
     */
    public final int changed;

    public SetContentComposable(SetUiState setUiState, r50.g_2 header, Function0 function0, Function1 function1, Function1 function12, Function0 function02, Function0 function03, Function0 function04, int i) {
        this.state = setUiState;
        this.header = header;
        this.onBack = function0;
        this.onPlay = function1;
        this.onFavourite = function12;
        this.onShare = function02;
        this.onDownload = function03;
        this.onRetry = function04;
        this.changed = i;
    }
    /**
     * changedFlags is ignored and only the captured changed value shapes the flags, so repeated
     * invokes pass identical arguments apart from the composer.
     */
    @Override public final Object invoke(Object composer, Object changedFlags) {
        Composer $composer = (Composer) composer;
        SetScreenKt.SetContent(this.state, this.header, this.onBack, this.onPlay, this.onFavourite, this.onShare, this.onDownload, this.onRetry, $composer, Composing.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
