/*
 * Composable lambda that draws MusicSheetBody for a stored SliderState value and boolean flag on every
 * call.
 */
package playermusic;

import androidx.compose.runtime.Composer;

import androidx.compose.material3.SliderState;

import kotlin.Unit;

public final class ComposeWithFlag implements kotlin.jvm.functions.Function2 {
    public final SliderState value;
    public final boolean flag;
    public final int changedFlags;

    public ComposeWithFlag(SliderState value, boolean flag, int changedFlags) {
        this.value = value;
        this.flag = flag;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerParam, Object changed) {
        Composer composer = (Composer) composerParam;
        // The stored changedFlags are ORed with 1 before updateChangedFlags, so bit 0 is always
        // set. For example, 4 becomes 5 and 5 stays 5.
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        MusicSheetKt.MusicSheetBody(value, flag, composer, flags);
        return Unit.INSTANCE;
    }
}
