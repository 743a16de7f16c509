/*
 * Draws an icon whose painter comes from the resource id held in kind, tinted with color, unless
 * Compose can skip it.
 */
package app.header;

import androidx.compose.runtime.Composer;
import functions.Function2;
import kotlin.Unit;
import material.IconKt;
import modifier.ComposeHost;
import resources.PainterResources;

public final class SurfaceContent implements Function2 {
    public final int kind;
    public final long color;

    public SurfaceContent(int i, long j) {
        this.kind = i;
        this.color = j;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skips only when the passed flags masked with 11 equal 2 and the composer reports
        // skipping; flags of 2 with skipping on reuse the previous output, while flags of 0 always
        // redraw.
        if ((((Number) obj2).intValue() & 11) != 2 || !composer.getSkipping()) {
            IconKt.Icon(PainterResources.painterResource(this.kind, 0, composer), null, ComposeHost.ModifierCompanion.Default, this.color, composer, 56, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
