/*
 * Content lambda that calls BedtimeExplainer with the captured visible flag, bitmap and action
 * whenever the composer invokes it. It returns Unit, so calling it only has effects in the
 * composition.
 */
package app.brarivel.ui3;

import android.graphics.Bitmap;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class BedtimeExplainerContentLambda implements Function2 {
    public final boolean visible;
    public final Bitmap bitmap;
    public final Function0 action;
    public final int changed;

    public BedtimeExplainerContentLambda(boolean visible, Bitmap bitmap, Function0 action, int changed) {
        this.visible = visible;
        this.bitmap = bitmap;
        this.action = action;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object force) {
        Composer composer = (Composer) obj;
        ((Integer) force).getClass();
        // The captured changed value has its lowest bit set before updateChangedFlags runs, so a changed
        // value of 6 becomes 7.
        BedtimeExplainerKt.BedtimeExplainer(this.visible, this.bitmap, this.action, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
