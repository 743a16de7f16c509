/*
 * A content block that, unless its skip check applies, passes the result of painterResource for
 * iconRes to Icons.icon, together with tint and an empty modifier.
 */
package app.header;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import g1.Icons;
import kotlin.jvm.functions.Function2;


import kotlin.Unit;

public final class IconLambda implements Function2<Object, Object, Object> {
    public final Integer iconRes;
    public final long tint;

    public IconLambda(Integer iconRes, long tint) {
        this.iconRes = iconRes;
        this.tint = tint;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        // Skipped only when the masked flags equal 2 and getSkipping() returns true.
        if ((((Number) changedObject).intValue() & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Icons.icon(androidx.compose.ui.res.PainterResources_androidKt.painterResource(iconRes, composer, 0), null, Modifier.Companion, tint, composer, 56);
        }
        return Unit.INSTANCE;
    }
}
