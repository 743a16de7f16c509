/*
 * Composable lambda that draws label at size through widgetText with flags 0, unless the changed
 * check routes it to composer.C().
 */
package sellador;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class LabelComposableWrapper implements q20.n_2 {
    public final String label;
    public final float size;

    public LabelComposableWrapper(String label, float size) {
        this.label = label;
        this.size = size;
    }

    @Override
    public final Object invoke(Object composerParam, Object changed) {
        Composer composer = (Composer) composerParam;
        // Masked flags of 2 with composer.w() true take the skip branch. For example, changed 3
        // masks to 3, so the label is drawn.
        if ((((Number) changed).intValue() & 0xb) == 2 && composer.w()) {
            composer.C();
        } else {
            SellaDorContent.widgetText(label, size, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
