/*
 * Keeps the scheme, behavior, shapes, styles and content for ContentPanel.show and repeats that
 * call with a given composer. It also keeps the changed bits and passes them through c1.p1_2.k.
 */
package app.screens;

public final class ContentPanelInvoker implements q10.n_2 {
    public final PanelScheme scheme;
    public final PanelBehavior behavior;
    public final PanelShapes shapes;
    public final StyleSet styles;
    public final r1.i_2 content;
    public final int changed;

    public ContentPanelInvoker(PanelScheme scheme, PanelBehavior behavior, PanelShapes shapes, StyleSet styles, r1.i_2 content, int changed) {
        this.scheme = scheme;
        this.behavior = behavior;
        this.shapes = shapes;
        this.styles = styles;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
        // Bit 1 is always set before k. For example, changed 6 becomes 7, and 7 stays 7.
        int flags = c1.p1_2.k(this.changed | 1);
        r1.i_2 content = this.content;
        ContentPanel.show(this.scheme, this.behavior, this.shapes, this.styles, content, composer, flags);
        return kotlin.Unit.a;
    }
}
