/*
 * Two-argument composable callback that picks a screen by stored class id. Id 0 shows TabsScreen
 * with the captured value as its modifier; any other id shows QuestionScreen with the captured
 * value as its navigation coordinator.
 */
package app.theme;

import androidx.compose.runtime.Composer;

import app.onboarding.discount.ContentUtils;

import functions.TwoArgFunction;

import kotlin.Unit;

import app.brarivel.navigation.NavigationCoordinator;

import onboarding2.QuestionScreenKt;

import ui.ModifierValue;

public final class ScreenLambda implements TwoArgFunction {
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
    public final Object invoke(Object obj, Object obj2) {
        int classId = this.$r8$classId;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The class id selects which screen this lambda renders.
        switch (classId) {
            case 0:
                int tabsFlags = ContentUtils.spreadBits(7);
                TabsKt.TabsScreen((ModifierValue) this.$tupleType, composer, tabsFlags);
                return Unit.INSTANCE;
            default:
                int questionFlags = ContentUtils.spreadBits(9);
                QuestionScreenKt.QuestionScreen((NavigationCoordinator) this.$tupleType, composer, questionFlags);
                return Unit.INSTANCE;
        }
    }
}
