/*
 * Captures a CompletedCourse and its back, not-now and open-tick actions. A later call with a new
 * Composer uses them to run SessionEndContent again, then returns Unit.a.
 */
package sessionend;

import androidx.compose.runtime.Composer;

import app.brarivel.ui.session.end.CompletedCourse;

import app.onboarding.discount.s_2;

import kotlin.Unit;

import q20.n_2;

public final class CompletedCourseSummaryLambda implements n_2 {
    public final CompletedCourse course;
    public final BackFromDetailsAction onBack;
    public final NotNowTimerAction onNotNow;
    public final OpenTickAction onOpenTick;

    /**
     * The trailing int is not stored, so the caller's flags do not carry over to later calls.
     */
    public CompletedCourseSummaryLambda(CompletedCourse completedCourse, BackFromDetailsAction backFromDetailsAction, NotNowTimerAction notNowTimerAction, OpenTickAction openTickAction, int i) {
        this.course = completedCourse;
        this.onBack = backFromDetailsAction;
        this.onNotNow = notNowTimerAction;
        this.onOpenTick = openTickAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Always forwards s_2.d(1). CompletedCourseLambda differs here: it ORs 1 into the flags it
        // kept.
        int spreadBits = s_2.d(1);
        BackFromDetailsAction backFromDetailsAction = this.onBack;
        NotNowTimerAction notNowTimerAction = this.onNotNow;
        OpenTickAction openTickAction = this.onOpenTick;
        SessionEndComposablesKt.SessionEndContent(this.course, backFromDetailsAction, notNowTimerAction, openTickAction, composer, spreadBits);
        return Unit.a;
    }

}
