/*
 * Holds every argument of FlaggedContent.show and replays that call with a supplied composer. Its
 * invoke discards its second argument.
 */
package app.screens;

public final class FlaggedContentInvoker implements q10.n_2 {
    public final x1.h_2 modifier;
    public final boolean selected;
    public final boolean enabled;
    public final FlaggedContentStyle style;
    public final e0.k_2 source;
    public final e2.y1_2 shape;
    public final int changed;

    public FlaggedContentInvoker(x1.h_2 modifier, boolean selected, boolean enabled, FlaggedContentStyle style, e0.k_2 source, e2.y1_2 shape, int changed) {
        this.modifier = modifier;
        this.selected = selected;
        this.enabled = enabled;
        this.style = style;
        this.source = source;
        this.shape = shape;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
        // Bit 1 is OR-ed into the stored changed before k. For example, 0 becomes 1.
        int flags = c1.p1_2.k(this.changed | 1);
        e0.k_2 source = this.source;
        e2.y1_2 shape = this.shape;
        FlaggedContent.show(this.modifier, this.selected, this.enabled, this.style, source, shape, composer, flags);
        return kotlin.Unit.a;
    }
}
