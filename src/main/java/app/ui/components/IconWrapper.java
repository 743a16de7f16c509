/*
 * Draws one drawable resource as an icon, tinted with the secondary icon color from
 * TabsKt.LocalMoColors, with no content description and a plain Modifier.
 */
package app.ui.components;

import androidx.compose.ui.Modifier;
import app.theme.TabsKt;
import g1.Icons;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;


import kotlin.Unit;


public final class IconWrapper implements Function2<Object, Object, Object> {
    public final Integer iconRes;

    public IconWrapper(Integer iconRes) {
        this.iconRes = iconRes;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer)arg1;
        // The icon is not drawn when the masked flags equal 2 and composer.getSkipping() is true.
        if((((Number)arg2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        else {
            // iconRes must be non-null here, because it is unboxed to the int that painterResource
            // takes.
            Icons.icon(androidx.compose.ui.res.PainterResources_androidKt.painterResource(this.iconRes, composer, 0), null, Modifier.Companion, composer.consume(TabsKt.LocalMoColors).getIcons().secondary, composer, 56);
        }
        return Unit.INSTANCE;
    }
}
