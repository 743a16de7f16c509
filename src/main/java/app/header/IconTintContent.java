/*
 * Restart block that SpacerLayout.drawSpacer installs on its recompose scope, so recomposition
 * calls drawSpacer again with the same modifier, color and size.
 */
package app.header;

import androidx.compose.runtime.Composer;
import app.onboarding.discount.ContentUtils;
import functions.Function2;
import kotlin.Unit;
import modifier.ComposeHost;

public final class IconTintContent implements Function2 {
    public final ComposeHost.ModifierCompanion modifier;
    public final long color;
    public final float size;

    /**
     * The int argument is dropped; invoke always uses fixed flags of 385 through
     * ContentUtils.spreadBits.
     */
    public IconTintContent(ComposeHost.ModifierCompanion modifierCompanion, long j, float f, int i) {
        this.modifier = modifierCompanion;
        this.color = j;
        this.size = f;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int spreadBits = ContentUtils.spreadBits(385);
        SpacerLayout.drawSpacer(modifier, color, size, (Composer) obj, spreadBits);
        return Unit.INSTANCE;
    }
}
