/*
 * Replays FlipIconKt.FlipIcon with a captured flipped flag, modifier, FlipDirection and two content
 * slots, in the same order the constructor takes them.
 */
package app.header;

import androidx.compose.runtime.Composer;
import content.ContentSlot;
import app.onboarding.discount.ContentUtils;
import app.ui.components.FlipDirection;
import functions.Function2;
import kotlin.Unit;
import modifier.ComposeHost;

public final class DialogContent implements Function2 {
    public final boolean enabled;
    public final ComposeHost modifier;
    public final FlipDirection actions;
    public final ContentSlot first;
    public final ContentSlot second;

    /**
     * The final int is not stored; invoke passes fixed flags of 27697 through
     * ContentUtils.spreadBits on every call.
     */
    public DialogContent(boolean z, ComposeHost composeHost, FlipDirection actionSet, ContentSlot contentSlot, ContentSlot contentSlot2, int i) {
        this.enabled = z;
        this.modifier = composeHost;
        this.actions = actionSet;
        this.first = contentSlot;
        this.second = contentSlot2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int spreadBits = ContentUtils.spreadBits(27697);
        FlipIconKt.FlipIcon(enabled, modifier, actions, first, second, composer, spreadBits);
        return Unit.INSTANCE;
    }
}
