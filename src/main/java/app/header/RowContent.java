/*
 * Replays TopBarKt.TopBarBackground with the stored value and modifier whenever invoked with a
 * Composer.
 */
package app.header;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RowContent implements Function2 {
    public final float value;
    public final Modifier modifier;
    public final int changedFlags;
    public final int extraFlags;

    public RowContent(float value, Modifier modifier, int changedFlags, int extraFlags) {
        this.value = value;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // changedFlags gets bit 0 forced on and goes through ContentUtils.spreadBits, while
        // extraFlags is forwarded exactly as stored.
        int spreadBits = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        TopBarKt.TopBarBackground(value, modifier, (Composer) composer, spreadBits, this.extraFlags);
        return Unit.INSTANCE;
    }
}
