/*
 * Replays ProfileTexts.ButtonContainer with a captured modifier, click callback, enabled flag and
 * content slot when invoked with a Composer.
 */
package app.header;

import androidx.compose.runtime.Composer;
import content.ContentSlot;
import app.onboarding.discount.ContentUtils;
import functions.Function2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import modifier.ComposeHost;

public final class ChipContent implements Function2 {
    public final ComposeHost modifier;
    public final Function0 onClick;
    public final boolean enabled;
    public final ContentSlot content;
    public final int changedFlags;
    public final int extraFlags;

    /**
     * Argument order differs from field order: the two ints come first and become changedFlags and
     * extraFlags, and the ComposeHost comes fifth.
     */
    public ChipContent(int i, int i2, Function0 function0, ContentSlot contentSlot, ComposeHost composeHost, boolean z) {
        this.modifier = composeHost;
        this.onClick = function0;
        this.enabled = z;
        this.content = contentSlot;
        this.changedFlags = i;
        this.extraFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int spreadBits = ContentUtils.spreadBits(this.changedFlags | 1);
        // ButtonContainer takes both flag values and the composer first, then the callback,
        // content, modifier and enabled flag.
        ProfileTexts.ButtonContainer(spreadBits, this.extraFlags, (Composer) obj, this.onClick, content, modifier, enabled);
        return Unit.INSTANCE;
    }
}
