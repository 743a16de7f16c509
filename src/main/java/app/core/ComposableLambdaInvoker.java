/*
 * Replays a stored content-style call from composition. It keeps the packed size, text style,
 * content lambda and flags, and passes them to ContentStyles.provide with the composer it
 * receives.
 */
package app.core;

import app.draw.ContentStyles;
import app.selection.ChangedFlags;

import functions.Function2;

import kotlin.Unit;

import richtext.TextStyle2;

public final class ComposableLambdaInvoker implements Function2 {
    public final long sizeBits;
    public final TextStyle2 style;
    public final Function2 content;
    public final int flags;

    public ComposableLambdaInvoker(long sizeBits, TextStyle2 style, Function2 content, int i) {
        this.sizeBits = sizeBits;
        this.style = style;
        this.content = content;
        this.flags = i;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.a_2 kompe2 = (androidx.compose.runtime.a_2) obj;
        ((Integer) obj2).intValue();
        // The lowest bit is set on the stored flags before update, so flags 4 become 5; the
        // incoming Integer is only unboxed.
        int changed = ChangedFlags.update(flags | 1);
        ContentStyles.provide(sizeBits, style, content, kompe2, changed);
        return Unit.INSTANCE;
    }
}
