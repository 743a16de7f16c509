/*
 * Two-argument composable callback that dispatches on a stored class id. Id 0 draws a glyph swap
 * from the first captured value, using the second as its modifier. Any other id casts the first
 * value to DrawableRenderer and renders the second as a Drawable.
 */
package app.theme;

import android.graphics.drawable.Drawable;

import androidx.compose.runtime.Composer;

import app.onboarding.discount.ContentUtils;

import drawables.DrawableRenderer;

import functions.TwoArgFunction;

import kotlin.Unit;

import ui.ModifierValue;

public final class ContentLambda2 implements TwoArgFunction {
    public final int $r8$classId;
    public final Object $tupleType$inlined;
    public final Object $token$inlined;

    /**
     * The second int parameter is not stored. Captured objects are kept untyped and cast only in
     * invoke, so a wrong pairing fails with ClassCastException at render time.
     */
    public ContentLambda2(Object first, int ignored, int classId, Object second) {
        this.$r8$classId = classId;
        this.$tupleType$inlined = first;
        this.$token$inlined = second;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int classId = this.$r8$classId;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The class id selects which composable this lambda renders.
        switch (classId) {
            case 0:
                int glyphFlags = ContentUtils.spreadBits(49);
                GlyphAnimationsKt.glyphSwap(this.$tupleType$inlined, (ModifierValue) this.$token$inlined, composer, glyphFlags);
                return Unit.INSTANCE;
            default:
                int drawableFlags = ContentUtils.spreadBits(49);
                DrawableRenderer renderer = (DrawableRenderer) this.$tupleType$inlined;
                renderer.render((Drawable) this.$token$inlined, composer, drawableFlags);
                return Unit.INSTANCE;
        }
    }
}
