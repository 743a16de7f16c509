/*
 * Draws the bookmark glyph. The filled flag picks the filled or the outline drawable, which goes
 * to GlyphAnimationsKt.glyphSwap together with the shared textIconLambda, and that lambda draws
 * whatever drawable id it is given.
 */
package app.header;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import app.theme.GlyphAnimationsKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class BookmarkIconContent implements Function2 {
    public final boolean filled;

    public BookmarkIconContent(boolean filled) {
        this.filled = filled;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The glyph call is skipped only when the changed mask ANDed with 11 equals 2 (for example
        // 2 or 6) and composer.getSkipping() returns true; composer.skipToGroupEnd() runs instead.
        if ((((Number) changedArg).intValue() & 11) != 2 || !composer.getSkipping()) {
            GlyphAnimationsKt.GlyphSwap(
                    this.filled
                            ? app.brarivel.R.drawable.ic_bookmark_filled_24dp
                            : app.brarivel.R.drawable.ic_bookmark_24dp,
                    (Function3) ComposableSingletons.textIconLambda,
                    composer,
                    48
            );
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
