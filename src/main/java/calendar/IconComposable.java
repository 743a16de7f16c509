/*
 * Composable content that passes the resource $iconRes through b_2.a to p3_2.a, together with the
 * theme's primary icon colour.
 */
package calendar;

import app.brarivel.ui2.p3_2;
import e3.b_2;
import app.theme.MoColorsTheme;
import app.theme.TabsKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IconComposable implements Function2 {
    public final int $iconRes;

    public IconComposable(int iconRes) {
        this.$iconRes = iconRes;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer)obj;
        // This is the same masked-flag check the other content lambdas use: when it matches and
        // composer.w() is true, only composer.C() runs.
        if ((((Number)obj2).intValue() & 0xB) == 2 && composer.w()) {
            composer.C();
        } else {
            p3_2.a(b_2.a(this.$iconRes, 0, composer), null, x1.h_2.a_2.a, ((MoColorsTheme)composer.D(TabsKt.LocalMoColors)).icons.primary, composer, 0x38, 0);
        }
        return Unit.INSTANCE;
    }
}
