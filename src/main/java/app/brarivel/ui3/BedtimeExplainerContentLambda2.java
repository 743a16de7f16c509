/*
 * Content lambda identical in behavior to BedtimeExplainerContentLambda. It calls BedtimeExplainer
 * with the captured flag, bitmap and action and returns Unit.
 */
package app.brarivel.ui3;

import android.graphics.Bitmap;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class BedtimeExplainerContentLambda2 implements Function2 {
    public final boolean visible;
    public final Bitmap bitmap;
    public final Function0 action;
    public final int changed;

    public BedtimeExplainerContentLambda2(boolean visible, Bitmap bitmap, Function0 action, int changed) {
        this.visible = visible;
        this.bitmap = bitmap;
        this.action = action;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object force) {
        Composer composer = (Composer) obj;
        ((Integer) force).getClass();
        // The lowest bit of the captured changed value is forced on before updateChangedFlags runs, so 4
        // becomes 5, while 5 stays 5.
        BedtimeExplainerKt.BedtimeExplainer(this.visible, this.bitmap, this.action, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
