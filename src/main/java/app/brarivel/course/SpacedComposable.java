/*
 * Re-invocation lambda for SetScreenKt.DownloadControl. It captures the spacing value, the
 * DownloadState item, three callbacks and the original flags, and each invoke repeats the call
 * with them and the supplied composer.
 */
package app.brarivel.course;

import androidx.compose.runtime.Composer;

import app.brarivel.common.Composing;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SpacedComposable implements Function2 {
    public final float spacing;
    public final DownloadState item;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final Function0 onDismiss;
    /**
     * Original call flags; invoke ORs in 1 and normalizes the result with
     * Composing.updateChangedFlags, e.g. a captured 4 becomes 5, while the changedFlags argument
     * of invoke is ignored.
     */
    public final int changed;

    public SpacedComposable(float f, DownloadState downloadState, Function0 function0, Function0 function02, Function0 function03, int i) {
        this.spacing = f;
        this.item = downloadState;
        this.onClick = function0;
        this.onLongClick = function02;
        this.onDismiss = function03;
        this.changed = i;
    }
    @Override public final Object invoke(Object composer, Object changedFlags) {
        Composer $composer = (Composer) composer;
        SetScreenKt.DownloadControl(this.spacing, this.item, this.onClick, this.onLongClick, this.onDismiss, $composer, Composing.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
