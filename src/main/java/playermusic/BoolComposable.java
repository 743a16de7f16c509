/*
 * Composable lambda that draws musicToggle for the stored enabled value on every call, whatever
 * the changed argument holds.
 */
package playermusic;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class BoolComposable implements kotlin.jvm.functions.Function2 {
    public final boolean enabled;

    public BoolComposable(int flags, boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object composerParam, Object changed) {
        Composer composer = (Composer) composerParam;
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        MusicSheetKt.musicToggle(enabled, composer, flags);
        return Unit.INSTANCE;
    }
}
