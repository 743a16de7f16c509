/*
 * Replays PlayPauseButtonKt.PlayPauseButton with its captured state, two callbacks, modifier and
 * enabled flag when invoked with a Composer.
 */
package app.header;

import androidx.compose.runtime.Composer;
import app.onboarding.discount.ContentUtils;
import functions.Function2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import modifier.ComposeHost;

public final class ToggleContent implements Function2 {
    public final boolean checked;
    public final Function0 onCheckedChange;
    public final Function0 onLongClick;
    public final ComposeHost modifier;
    public final boolean enabled;
    public final int changedFlags;
    public final int extraFlags;

    /**
     * All fields are fixed here, so a rerun draws the button with these captured values; showing
     * newer ones needs a new instance.
     */
    public ToggleContent(boolean z, Function0 function0, Function0 function02, ComposeHost composeHost, boolean z2, int i, int i2) {
        this.checked = z;
        this.onCheckedChange = function0;
        this.onLongClick = function02;
        this.modifier = composeHost;
        this.enabled = z2;
        this.changedFlags = i;
        this.extraFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // changedFlags gets bit 0 forced on and passes through ContentUtils.spreadBits; extraFlags
        // goes to PlayPauseButton as stored.
        int spreadBits = ContentUtils.spreadBits(this.changedFlags | 1);
        PlayPauseButtonKt.PlayPauseButton(this.checked, this.onCheckedChange, this.onLongClick, this.modifier, this.enabled, (Composer) obj, spreadBits, this.extraFlags);
        return Unit.INSTANCE;
    }
}
