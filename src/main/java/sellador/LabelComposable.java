/*
 * Composable lambda that draws label at size through widgetText on every call. It never checks the
 * changed flags, unlike LabelComposableWrapper, and it passes ef.s_2.d(1) as flags.
 */
package sellador;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class LabelComposable implements q20.n_2 {
    public final String label;
    public final float size;

    public LabelComposable(String label, float size, int flags) {
        this.label = label;
        this.size = size;
    }

    @Override
    public final Object invoke(Object composerParam, Object changed) {
        Composer composer = (Composer) composerParam;
        int flags = ef.s_2.d(1);
        SellaDorContent.widgetText(label, size, composer, flags);
        return Unit.INSTANCE;
    }
}
