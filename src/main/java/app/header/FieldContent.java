/*
 * Replays ProfileTexts.ColoredText with the captured text, modifier, enabled flag, color and click
 * callback when given a Composer; the second invoke argument is not used.
 */
package app.header;

import androidx.compose.runtime.Composer;
import colors.Color2;
import app.onboarding.discount.ContentUtils;
import functions.Function2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import modifier.ComposeHost;

public final class FieldContent implements Function2 {
    public final String text;
    public final ComposeHost modifier;
    public final boolean enabled;
    public final Color2 color;
    public final Function0 onClick;
    public final int changedFlags;
    public final int extraFlags;

    /**
     * Parameter order matches the ColoredText call order, so constructor arguments map one-to-one
     * onto that call.
     */
    public FieldContent(String str, ComposeHost composeHost, boolean z, Color2 color2, Function0 function0, int i, int i2) {
        this.text = str;
        this.modifier = composeHost;
        this.enabled = z;
        this.color = color2;
        this.onClick = function0;
        this.changedFlags = i;
        this.extraFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Bit 0 is forced onto changedFlags before ContentUtils.spreadBits; extraFlags is
        // forwarded unchanged.
        int spreadBits = ContentUtils.spreadBits(this.changedFlags | 1);
        ProfileTexts.ColoredText(this.text, modifier, enabled, color, this.onClick, (Composer) obj, spreadBits, this.extraFlags);
        return Unit.INSTANCE;
    }
}
