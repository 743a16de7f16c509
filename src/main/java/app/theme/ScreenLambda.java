/*
 * Two-argument composable callback that picks a screen by stored class id. Id 0 shows TabsScreen
 * with the captured value as its content; any other id shows QuestionScreen with the captured
 * value as its navigation coordinator.
 */
package app.theme;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.brarivel.navigation.NavigationCoordinator;

import onboarding2.QuestionScreenKtKt;

public final class ScreenLambda implements Function2 {
    public final int $r8$classId;
    public final Object $tupleType;

    /**
     * The second int parameter is discarded. The single captured object is cast only in invoke, so
     * it must match the type that the chosen id expects.
     */
    public ScreenLambda(Object target, int ignored, int classId) {
        this.$r8$classId = classId;
        this.$tupleType = target;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        int classId = this.$r8$classId;
        Composer composer = (Composer) composerArg;
        ((Integer) changed).intValue();
        // The class id selects which screen this lambda renders.
        switch (classId) {
            case 0:
                int tabsFlags = RecomposeScopeImplKt.updateChangedFlags(7);
                TabsKt.TabsScreen((ComposableLambda) this.$tupleType, composer, tabsFlags);
                return Unit.INSTANCE;
            default:
                int questionFlags = RecomposeScopeImplKt.updateChangedFlags(9);
                QuestionScreenKtKt.QuestionScreen((NavigationCoordinator) this.$tupleType, composer, questionFlags);
                return Unit.INSTANCE;
        }
    }
}
