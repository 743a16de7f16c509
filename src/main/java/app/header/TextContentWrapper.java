/*
 * Replays a TopBarKt.TopBar call with a stored size, onClick, text, maxLines, long color and
 * ComposableContent, taking the Composer from invoke's first argument.
 */
package app.header;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class TextContentWrapper implements Function2 {
    public final float size;
    public final Function0 onClick;
    public final int flags;
    public final String text;
    public final int maxLines;
    public final long color;
    public final Function3 shape;
    public final int changedFlags;

    /**
     * Arguments are kept in exactly the order TopBar receives them, so invoke needs no reordering;
     * changedFlags and flags are the two trailing words.
     */
    public TextContentWrapper(float size, Function0 onClick, String text, int maxLines, long color, Function3 shape, int changedFlags, int flags) {
        this.size = size;
        this.onClick = onClick;
        this.text = text;
        this.maxLines = maxLines;
        this.color = color;
        this.shape = shape;
        this.changedFlags = changedFlags;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // changedFlags gets bit 0 set and passes through spreadBits; flags follows it, forwarded
        // as stored.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        Function3 shape = this.shape;
        int flags = this.flags;

        TopBarKt.TopBar(this.size, this.onClick, this.text, this.maxLines, this.color, shape, composer, updatedFlags, flags);
        return Unit.INSTANCE;
    }
}
