/*
 * Holds four reusable content lambdas: three icons (plus, options and add-circle) and one start
 * check-in text. Each is a field-free singleton Function2. The static initializer wraps each one
 * once in an r1.h_2, together with a fixed integer and false, and exposes it through a static
 * field. All four read the MoColorsTheme through TabsKt.LocalMoColors, so a change there affects
 * all of them.
 */
package calendar;

import app.brarivel.ui2.p3_2;
import app.brarivel.ui2.yc_2;
import app.theme.AppTypography;
import app.theme.MoColorsTheme;
import app.theme.TabsKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CalendarComposables {
    /**
     * These are set only in the static block, before any caller can read them. The integer next to
     * each lambda is distinct, so no two wrappers share a value.
     */
    public static final r1.h_2 addCircleIconLambda;
    public static final r1.h_2 optionsIconLambda;
    public static final r1.h_2 plusIconLambda;
    public static final r1.h_2 startCheckInLambda;

    static {
        // The singleton INSTANCE is wrapped instead of a new object, so every use shares one
        // lambda.
        CalendarComposables.PlusIconLambda noInline = CalendarComposables.PlusIconLambda.INSTANCE;
        plusIconLambda = new r1.h_2(-1013135669, noInline, false);
        CalendarComposables.OptionsIconLambda noInline2 = CalendarComposables.OptionsIconLambda.INSTANCE;
        optionsIconLambda = new r1.h_2(-1760845883, noInline2, false);
        CalendarComposables.StartCheckInLambda noInline3 = CalendarComposables.StartCheckInLambda.INSTANCE;
        startCheckInLambda = new r1.h_2(1780764199, noInline3, false);
        CalendarComposables.AddCircleIconLambda noInline4 = CalendarComposables.AddCircleIconLambda.INSTANCE;
        addCircleIconLambda = new r1.h_2(344151530, noInline4, false);
    }

    /**
     * Draws R.drawable.ic_plus; the other two icon lambdas differ only in the drawable they use.
     */
    public static final class PlusIconLambda implements Function2 {
        public static final PlusIconLambda INSTANCE = new PlusIconLambda();

        @Override
        public final Object invoke(Object obj, Object obj2) {
            Composer composer = (Composer)obj;
            // When the flag int masked by 0xB equals 2 and composer.w() is true, composer.C() runs
            // instead of p3_2.a.
            if ((((Number)obj2).intValue() & 0xB) == 2 && composer.w()) {
                composer.C();
            } else {
                p3_2.a(e3.b_2.a(app.brarivel.R.drawable.ic_plus, 0, composer), null, x1.h_2.a_2.a,
                        ((MoColorsTheme)composer.D(TabsKt.LocalMoColors)).icons.primary, composer, 0x38, 0);
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * The same as PlusIconLambda, but with R.drawable.ic_options.
     */
    public static final class OptionsIconLambda implements Function2 {
        public static final OptionsIconLambda INSTANCE = new OptionsIconLambda();

        @Override
        public final Object invoke(Object obj, Object obj2) {
            Composer composer = (Composer)obj;
            if ((((Number)obj2).intValue() & 0xB) == 2 && composer.w()) {
                composer.C();
            } else {
                p3_2.a(e3.b_2.a(app.brarivel.R.drawable.ic_options, 0, composer), null, x1.h_2.a_2.a,
                        ((MoColorsTheme)composer.D(TabsKt.LocalMoColors)).icons.primary, composer, 0x38, 0);
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Shows text instead of an icon: the base_startCheckIn string from e3.e_2.m, passed to yc_2.c
     * with textColors.primary and AppTypography.quoteText. The argument layout is the same one
     * TitleText uses.
     */
    public static final class StartCheckInLambda implements Function2 {
        public static final StartCheckInLambda INSTANCE = new StartCheckInLambda();

        @Override
        public final Object invoke(Object obj, Object obj2) {
            Composer composer = (Composer)obj;
            if ((((Number)obj2).intValue() & 0xB) == 2 && composer.w()) {
                composer.C();
            } else {
                yc_2.c(e3.e_2.m(composer, app.brarivel.R.string.base_startCheckIn), null,
                        ((MoColorsTheme)composer.D(TabsKt.LocalMoColors)).textColors.primary, 0L,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, AppTypography.quoteText, composer, 0, 0xC00000, 131066);
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * The same as PlusIconLambda, but with R.drawable.ic_add_circle.
     */
    public static final class AddCircleIconLambda implements Function2 {
        public static final AddCircleIconLambda INSTANCE = new AddCircleIconLambda();

        @Override
        public final Object invoke(Object obj, Object obj2) {
            Composer composer = (Composer)obj;
            if ((((Number)obj2).intValue() & 0xB) == 2 && composer.w()) {
                composer.C();
            } else {
                p3_2.a(e3.b_2.a(app.brarivel.R.drawable.ic_add_circle, 0, composer), null, x1.h_2.a_2.a,
                        ((MoColorsTheme)composer.D(TabsKt.LocalMoColors)).icons.primary, composer, 0x38, 0);
            }
            return Unit.INSTANCE;
        }
    }
}
