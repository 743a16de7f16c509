/*
 * Composable lambda that draws MusicSheetBody for a stored cb_2 value and boolean flag on every
 * call.
 */
package playermusic;

import androidx.compose.runtime.Composer;

import app.brarivel.ui2.cb_2;

import kotlin.Unit;

public final class ComposeWithFlag implements q20.n_2 {
    public final cb_2 value;
    public final boolean flag;
    public final int changedFlags;

    public ComposeWithFlag(cb_2 value, boolean flag, int changedFlags) {
        this.value = value;
        this.flag = flag;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerParam, Object changed) {
        Composer composer = (Composer) composerParam;
        // The stored changedFlags are ORed with 1 before ef.s_2.d, so bit 0 is always set. For
        // example, 4 becomes 5 and 5 stays 5.
        int flags = ef.s_2.d(changedFlags | 1);
        MusicSheetKt.MusicSheetBody(value, flag, composer, flags);
        return Unit.INSTANCE;
    }
}
