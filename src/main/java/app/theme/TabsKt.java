/*
 * Makes DefaultTheme.defaultTheme the value of LocalTabsStyle for everything content draws inside
 * s4_2.b. currentTabsStyle reads that value back from a composer. Outside TabsScreen the read gets
 * whatever LocalTabsStyle was built with from TabsStyleProvider(1).
 */
package app.theme;

import androidx.compose.runtime.a_2;
import androidx.compose.runtime.f_2;
import app.brarivel.ui2.s4_2;
import h1.a0_2;
import h1.d4_2;
import kotlin.Unit;
import q20.n_2;
import r1.h_2;
import r1.i_2;
import ui.TabsStyleProvider;

public final class TabsKt {
    public static final d4_2 LocalTabsStyle = new d4_2<>(new TabsStyleProvider(1));

    public static final void TabsScreen(h_2 content, a_2 composer, int i) {
        a_2 restartComposer = composer.t(-731070868);
        // When i masked with 0xb equals 2 and the composer's w() returns true, C() is called and
        // the body is not rebuilt.
        if ((i & 0xb) == 2 && restartComposer.w()) {
            restartComposer.C();
        } else {
            MoColorsTheme moColorsTheme = DefaultTheme.defaultTheme;
            a0_2.a(LocalTabsStyle.b(moColorsTheme), i_2.c(-616377940, new n_2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    a_2 innerComposer = (a_2) obj;
                    if ((((Number) obj2).intValue() & 0xb) == 2 && innerComposer.w()) {
                        innerComposer.C();
                    } else {
                        s4_2.b(null, null, null, content, innerComposer, 0, 7);
                    }
                    return Unit.INSTANCE;
                }
            }, restartComposer), restartComposer, 56);
        }
        f_2 endRestartGroup = restartComposer.z();
        if (endRestartGroup != null) {
            // z() may return null; when it does not, the result gets a ScreenLambda holding
            // content and i so this call can be run again.
            endRestartGroup.d = new ScreenLambda(content, i, 0);
        }
    }

    public static final MoColorsTheme currentTabsStyle(a_2 composer) {
        return (MoColorsTheme) composer.D(LocalTabsStyle);
    }
}
