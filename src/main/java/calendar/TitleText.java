/*
 * Composable content that shows $text in AppTypography.quoteText, using the primary text colour
 * from TabsKt.getColors.
 */
package calendar;

import app.brarivel.ui2.yc_2;
import app.theme.AppTypography;
import app.theme.TabsKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TitleText implements Function2 {
    public final String $text;

    public TitleText(String str) {
        this.$text = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer)obj;
        // When the flag int masked by 0xB equals 2 and composer.w() is true, composer.C() runs
        // instead and yc_2.c is not called.
        if ((((Number)obj2).intValue() & 0xB) == 2 && composer.w()) {
            composer.C();
        } else {
            long color = TabsKt.getColors(composer).textColors.primary;
            j3.l1_2 style = AppTypography.quoteText;
            yc_2.c(this.$text, null, color, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, style, composer, 0, 0xC00000, 131066);
        }
        return Unit.INSTANCE;
    }
}
