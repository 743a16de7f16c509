/*
 * Wraps one of three composable screens that each take only an AppNavigator, with $r8$classId
 * choosing which one. Case 0 renders RecoveryScreen, case 1 ShareStatisticsSheet, and any other id
 * QuestionScreen.
 */
package recovery;

import androidx.compose.runtime.Composer;

import app.brarivel.share.ShareStatisticsSheetKt;

import app.selection.p1_2;

import glide.AppNavigator;

import kotlin.Unit;

import onboarding.question.QuestionScreenKt2;

import q10.n_2;

public final class StateActionLambda implements n_2 {
    public final int $r8$classId;
    public final AppNavigator f$0;

    /**
     * The second argument is ignored, and the third picks the screen.
     */
    public StateActionLambda(AppNavigator appNavigator, int i, int i2) {
        this.$r8$classId = i2;
        this.f$0 = appNavigator;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0:
                // Every branch passes p1_2.k(9) as the final argument and the first invoke
                // argument as the Composer.
                int i = p1_2.k(9);
                ((Number) obj2).intValue();
                RecoveryScreenKt.RecoveryScreen(this.f$0, (Composer) obj, i);
                return Unit.INSTANCE;
            case 1:
                int i2 = p1_2.k(9);
                ((Number) obj2).intValue();
                ShareStatisticsSheetKt.ShareStatisticsSheet(this.f$0, (Composer) obj, i2);
                return Unit.INSTANCE;
            // Any id other than 0 or 1 ends up here.
            default:
                int i3 = p1_2.k(9);
                ((Number) obj2).intValue();
                QuestionScreenKt2.QuestionScreen(this.f$0, (Composer) obj, i3);
                return Unit.INSTANCE;
        }
    }
}
