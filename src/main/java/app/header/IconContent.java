/*
 * Replays HeaderComponents.Header with a captured ModifierCompanion and content slot when invoked
 * with a Composer.
 */
package app.header;

import androidx.compose.runtime.Composer;
import content.ContentSlot;
import app.onboarding.discount.ContentUtils;
import functions.Function2;
import kotlin.Unit;
import modifier.ComposeHost;

public final class IconContent implements Function2 {
    public final ComposeHost.ModifierCompanion modifier;
    public final ContentSlot content;

    /**
     * The int argument is dropped; invoke always passes fixed flags of 49 through
     * ContentUtils.spreadBits.
     */
    public IconContent(ComposeHost.ModifierCompanion modifierCompanion, ContentSlot contentSlot, int i) {
        this.modifier = modifierCompanion;
        this.content = contentSlot;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int spreadBits = ContentUtils.spreadBits(49);
        HeaderComponents.Header(modifier, content, (Composer) obj, spreadBits);
        return Unit.INSTANCE;
    }
}
