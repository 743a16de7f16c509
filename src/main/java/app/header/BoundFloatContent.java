/*
 * Replays PlayerImageKt.ScaledImage with a stored icon and width for the Composer passed in.
 */
package app.header;

import androidx.compose.runtime.Composer;
import app.onboarding.discount.ContentUtils;
import functions.Function2;
import icons.IconSource;
import kotlin.Unit;

public final class BoundFloatContent implements Function2 {
    public final IconSource icon;
    public final float width;

    /**
     * The int argument is not kept; invoke always sends fixed flags of 57 through
     * ContentUtils.spreadBits instead.
     */
    public BoundFloatContent(IconSource iconSource, float f, int i) {
        this.icon = iconSource;
        this.width = f;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int spreadBits = ContentUtils.spreadBits(57);
        PlayerImageKt.ScaledImage(icon, width, (Composer) obj, spreadBits);
        return Unit.INSTANCE;
    }
}
