/*
 * Draws the icon of one HeaderAction, tinted with the primary icon colour of the theme read from
 * TabsKt.LocalMoColors. Filled actions use that colour as it is and others use an adjusted one.
 */
package app.ui.card;

import androidx.compose.runtime.Composer;

import app.header.HeaderAction;

import app.theme.TabsKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;
import g1.Icons;
import graphics.Colors;



import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class SheetHandleLambda implements Function2<Object, Object, Object> {
    public final HeaderAction handle;

    public SheetHandleLambda(HeaderAction handle) {
        this.handle = handle;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        // When arg2 masked with 0xb equals 2 and composer.getSkipping() is true, only composer.skipToGroupEnd() runs and
        // no icon is drawn.
        if ((((Number) arg2).intValue() & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            HeaderAction action = handle;
            Painter painter = PainterResources_androidKt.painterResource(action.getIconRes(), composer, 0);
            Modifier.Companion companion = Modifier.Companion;
            long contentColor;
            if (action.isFilled()) {
                composer.startReplaceGroup(-1707925631);
                contentColor = composer.consume(TabsKt.LocalMoColors).getIcons().primary;
                composer.endReplaceGroup();
            } else {
                // Unfilled actions draw the same primary colour at alpha 0.7. Each
                // branch sits between its own V call with a distinct key and an L call.
                composer.startReplaceGroup(-1707811365);
                contentColor = Colors.withAlpha(0.7f, composer.consume(TabsKt.LocalMoColors).getIcons().primary);
                composer.endReplaceGroup();
            }
            Icons.icon(painter, null, companion, contentColor, composer, 56);
        }
        return Unit.INSTANCE;
    }
}
