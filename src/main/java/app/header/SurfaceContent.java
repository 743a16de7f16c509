/*
 * Draws an icon whose painter comes from the resource id held in kind, tinted with color, unless
 * Compose can skip it.
 */
package app.header;

import androidx.compose.ui.Modifier;
import g1.Icons;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class SurfaceContent implements Function2<Object, Object, Object> {
    public final int kind;
    public final long color;

    public SurfaceContent(int iconRes, long color) {
        this.kind = iconRes;
        this.color = color;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        Composer composer = (Composer) obj;
        // Skips only when the passed flags masked with 11 equal 2 and the composer reports
        // skipping; flags of 2 with skipping on reuse the previous output, while flags of 0 always
        // redraw.
        if ((((Number) changed).intValue() & 11) != 2 || !composer.getSkipping()) {
            Icons.icon(androidx.compose.ui.res.PainterResources_androidKt.painterResource(this.kind, composer, 0), null, Modifier.Companion, this.color, composer, 56);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
