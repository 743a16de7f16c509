/*
 * Draws an icon whose painter comes from the resource id held in iconRes, tinted with color, unless
 * Compose can skip it.
 */
package app.header;

import androidx.compose.ui.Modifier;
import g1.Icons;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class SurfaceContent implements Function2<Object, Object, Object> {
    public final int iconRes;
    public final long color;

    public SurfaceContent(int iconRes, long color) {
        this.iconRes = iconRes;
        this.color = color;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        Composer composer = (Composer) obj;
        // Skips only when the passed flags masked with 11 equal 2 and the composer reports
        // skipping; flags of 2 with skipping on reuse the previous output, while flags of 0 always
        // redraw.
        if ((((Number) changed).intValue() & 11) != 2 || !composer.getSkipping()) {
            Icons.icon(androidx.compose.ui.res.PainterResources_androidKt.painterResource(this.iconRes, composer, 0), null, Modifier.Companion, this.color, composer, 56);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
