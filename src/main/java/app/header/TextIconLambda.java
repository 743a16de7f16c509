/*
 * Draws whatever drawable id it receives, tinted with the primary icon color, so one lambda serves
 * several icons; it is the content behind ComposableSingletons.textIconLambda.
 */
package app.header;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.PainterResources_androidKt;

import app.theme.LocalMoColorsKt;

import g1.Icons;

import kotlin.jvm.functions.Function3;


public final class TextIconLambda implements Function3 {
    public static final TextIconLambda INSTANCE = new TextIconLambda();

    @Override
    public final Object invoke(Object firstArg, Object secondArg, Object thirdArg) {
        int resId = ((Number) firstArg).intValue();
        Composer composer = (Composer) secondArg;
        int flags = ((Number) thirdArg).intValue();

        // The id's slot is mask 14. If the caller left it empty, composer.changed(resId) fills it with 4
        // or 2, and that slot alone is passed to painter.
        if ((flags & 14) == 0) {
            flags |= composer.changed(resId) ? 4 : 2;
        }

        // Example: slot 2 plus 16 from the caller gives 18 & 91 = 18, which allows the
        // composer.skipToGroupEnd() path; slot 4 plus 16 gives 16, and the icon is drawn.
        if (((flags & 91) != 18 || !composer.getSkipping())) {
            Icons.icon(
                    PainterResources_androidKt.painterResource(resId, composer, flags & 14),
                    null,
                    Modifier.Companion,
                    composer.consume(LocalMoColorsKt.getLocalMoColors()).getIcons().primary,
                    composer,
                    0
            );
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
