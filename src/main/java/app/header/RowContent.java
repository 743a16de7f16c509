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

    public RowContent(float f, Modifier composeHost, int i, int i2) {
        this.value = f;
        this.modifier = composeHost;
        this.changedFlags = i;
        this.extraFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // changedFlags gets bit 0 forced on and goes through ContentUtils.spreadBits, while
        // extraFlags is forwarded exactly as stored.
        int spreadBits = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        TopBarKt.TopBarBackground(value, modifier, (Composer) obj, spreadBits, this.extraFlags);
        return Unit.INSTANCE;
    }
}
