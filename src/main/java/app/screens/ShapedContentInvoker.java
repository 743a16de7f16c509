/*
 * Stores a model, modifier, style, enabled flag and changed bits, and re-invokes
 * ShapedContent.show with them and the supplied composer.
 */
package app.screens;

public final class ShapedContentInvoker implements q10.n_2 {
    public final ShapedContentModel model;
    public final x1.h_2.a_2 modifier;
    public final ShapedContentStyle style;
    public final boolean enabled;
    public final int changed;

    public ShapedContentInvoker(ShapedContentModel model, x1.h_2.a_2 modifier, ShapedContentStyle style, boolean enabled, int changed) {
        this.model = model;
        this.modifier = modifier;
        this.style = style;
        this.enabled = enabled;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
        // Bit 1 of changed is forced on before k. For example, 4 becomes 5, so replays always pass
        // an odd value.
        int flags = c1.p1_2.k(this.changed | 1);
        ShapedContentStyle style = this.style;
        boolean enabled = this.enabled;
        ShapedContent.show(this.model, this.modifier, style, enabled, composer, flags);
        return kotlin.Unit.a;
    }
}
