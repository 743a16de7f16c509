/*
 * Replays ProfileButtons.IconButton with a captured modifier, int iconSize and click callback when
 * invoked with a Composer.
 */
package app.header;

import androidx.compose.runtime.Composer;
import app.onboarding.discount.ContentUtils;
import functions.Function2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import modifier.ComposeHost;

public final class ButtonContent implements Function2 {
    public final ComposeHost modifier;
    public final int iconSize;
    public final Function0 onClick;
    public final int changedFlags;
    public final int extraFlags;

    public ButtonContent(ComposeHost composeHost, int i, Function0 function0, int i2, int i3) {
        this.modifier = composeHost;
        this.iconSize = i;
        this.onClick = function0;
        this.changedFlags = i2;
        this.extraFlags = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // changedFlags has bit 0 forced on and passes through ContentUtils.spreadBits, while
        // extraFlags goes to IconButton as stored, as its last argument.
        int spreadBits = ContentUtils.spreadBits(this.changedFlags | 1);
        ProfileButtons.IconButton(modifier, iconSize, this.onClick, (Composer) obj, spreadBits, this.extraFlags);
        return Unit.INSTANCE;
    }
}
