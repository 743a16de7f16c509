/*
 * Composable lambda that draws one of two things, chosen by kind: kind 0 draws the set screen's
 * TitleSection from a SetScreenState and a Function1, and any other kind draws ExplainerBackground
 * from a Bitmap and a ModifierSpec.
 */
package set;

import android.graphics.Bitmap;

import explainer.ExplainerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import lambdas.BinaryFunction;

import androidx.compose.runtime.Composer;

import modifiers.ModifierSpec;

import recompose.ChangedFlags;

public final class BitmapComposable implements BinaryFunction {
    public final int kind;
    /**
     * bitmap and painter hold whatever the chosen kind casts them to, so objects that don't match
     * kind throw ClassCastException when invoke runs.
     */
    public final Object bitmap;
    public final Object painter;

    public BitmapComposable(Object bitmap, int i, int kind, Object obj) {
        this.kind = kind;
        this.bitmap = bitmap;
        this.painter = obj;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        switch (this.kind) {
            case 0: {
                SetScreenKt.TitleSection((SetScreenState) this.bitmap, (Function1) this.painter, composer, ChangedFlags.update(57));
                return Unit.INSTANCE;
            }
            default: {
                ExplainerKt.ExplainerBackground((Bitmap) this.bitmap, (ModifierSpec) this.painter, composer, ChangedFlags.update(9));
                return Unit.INSTANCE;
            }
        }
    }
}
