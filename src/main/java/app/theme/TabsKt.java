/*
 * Makes DefaultTheme.defaultTheme the value of LocalMoColors for everything content draws inside
 * MaterialTheme. currentMoColors reads that value back from a composer. Outside TabsScreen the read gets
 * whatever LocalMoColors was built with from TabsStyleProvider(1).
 */
package app.theme;

import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.StaticProvidableCompositionLocal;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import ui.TabsStyleProvider;

public final class TabsKt {
    public static final StaticProvidableCompositionLocal<MoColorsTheme> LocalMoColors = new StaticProvidableCompositionLocal<>(new TabsStyleProvider(1));

    public static final void TabsScreen(ComposableLambda content, Composer composer, int changed) {
        Composer restartComposer = composer.startRestartGroup(-731070868);
        // When changed masked with 0xb equals 2 and the composer's getSkipping() returns true,
        // skipToGroupEnd() is called and the body is not rebuilt.
        if ((changed & 0xb) == 2 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            CompositionLocalKt.CompositionLocalProvider(LocalMoColors.provides(DefaultTheme.defaultTheme), (Function2) ComposableLambdaKt.rememberComposableLambda(-616377940, true, new Function2() {
                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer innerComposer = (Composer) composerArg;
                    if ((((Number) changedArg).intValue() & 0xb) == 2 && innerComposer.getSkipping()) {
                        innerComposer.skipToGroupEnd();
                    } else {
                        MaterialThemeKt.MaterialTheme(null, null, null, (Function2) content, innerComposer, 0, 7);
                    }
                    return Unit.INSTANCE;
                }
            }, restartComposer, 54), restartComposer, 56);
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // endRestartGroup() may return null; when it does not, the restart block (ScreenLambda's
            // kind 0) runs this call again with content.
            scope.updateScope(new ScreenLambda(content, changed, 0));
        }
    }

    public static final MoColorsTheme currentMoColors(Composer composer) {
        return composer.consume(LocalMoColors);
    }
}
