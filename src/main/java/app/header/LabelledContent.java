/*
 * Replays PlayerImageKt.PlayerImage for a stored icon and modifier each time it is invoked with a
 * Composer, ignoring the second argument.
 */
package app.header;

import androidx.compose.runtime.Composer;
import app.onboarding.discount.ContentUtils;
import functions.Function2;
import icons.IconSource;
import kotlin.Unit;
import modifier.ComposeHost;

public final class LabelledContent implements Function2 {
    public final IconSource icon;
    public final ComposeHost modifier;
    public final int changedFlags;
    public final int extraFlags;

    public LabelledContent(IconSource iconSource, ComposeHost composeHost, int i, int i2) {
        this.icon = iconSource;
        this.modifier = composeHost;
        this.changedFlags = i;
        this.extraFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only changedFlags is transformed, with bit 0 forced on and then ContentUtils.spreadBits;
        // extraFlags passes through untouched as the last argument.
        int spreadBits = ContentUtils.spreadBits(this.changedFlags | 1);
        PlayerImageKt.PlayerImage(icon, modifier, (Composer) obj, spreadBits, this.extraFlags);
        return Unit.INSTANCE;
    }
}
