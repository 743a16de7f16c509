/*
 * Two-argument callback that calls SessionEndAnimatedPopup again with values fixed at
 * construction: the CompletedCourse, the visible flag, three action objects and the modifier. It
 * takes the Composer from its first argument, ignores the Integer's value and returns Unit.a. All
 * captured values are final, so each call sees the same inputs.
 */
package sessionend;

import androidx.compose.runtime.Composer;

import app.brarivel.ui.session.end.CompletedCourse;

import app.onboarding.discount.s_2;

import kotlin.Unit;

import q20.n_2;

public final class CompletedCourseLambda implements n_2 {
    public final CompletedCourse course;
    public final boolean visible;
    public final BackFromDetailsAction onBack;
    public final NotNowTimerAction onNotNow;
    public final OpenTickAction onOpenTick;
    public final x1.h_2.a_2 modifier;
    /**
     * The stored flags are the only caller value that shapes the int later handed to
     * SessionEndAnimatedPopup.
     */
    public final int flags;


    public CompletedCourseLambda(CompletedCourse completedCourse, boolean z, BackFromDetailsAction backFromDetailsAction, NotNowTimerAction notNowTimerAction, OpenTickAction openTickAction, x1.h_2.a_2 modifierCompanion, int i) {
        this.course = completedCourse;
        this.visible = z;
        this.onBack = backFromDetailsAction;
        this.onNotNow = notNowTimerAction;
        this.onOpenTick = openTickAction;
        this.modifier = modifierCompanion;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // OR with 1 always sets the lowest bit before s_2.d. For example, flags 0 becomes 1, flags
        // 6 becomes 7, and flags 7 stays 7.
        int spreadBits = s_2.d(this.flags | 1);
        BackFromDetailsAction backFromDetailsAction = this.onBack;
        NotNowTimerAction notNowTimerAction = this.onNotNow;
        OpenTickAction openTickAction = this.onOpenTick;
        x1.h_2.a_2 modifierCompanion = this.modifier;
        SessionEndComposablesKt.SessionEndAnimatedPopup(this.course, this.visible, backFromDetailsAction, notNowTimerAction, openTickAction, modifierCompanion, composer, spreadBits);
        return Unit.a;
    }

}
