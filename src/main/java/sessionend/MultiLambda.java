/*
 * One callback class shared by three screens. kind decides whether invoke calls showCourseAuthor,
 * CheckInScreen or PasswordResetSentScreen. Each call casts first and second to the types that
 * screen takes, then returns Unit.a.
 */
package sessionend;

import androidx.compose.runtime.Composer;

import app.brarivel.feature.auth.v2.PopBackStackFunction;

import app.onboarding.discount.s_2;

import java.io.Serializable;

import kotlin.Unit;

import calendar.MoodCalendarKt;

import app.brarivel.navigation.NavigationCoordinator;

import passwordreset.PasswordResetSentScreenKt;

import q20.n_2;

import app.ui.navigation.ClearFunctionRef;

public final class MultiLambda implements n_2 {
    public final int kind;
    public final Object first;
    public final Serializable second;

    /**
     * The third argument is ignored and the fourth becomes kind, so argument order matters. For
     * example, (coordinator, clearRef, 0, 1) selects CheckInScreen.
     */
    public MultiLambda(Object obj, Serializable serializable, int i, int i2) {
        this.kind = i2;
        this.first = obj;
        this.second = serializable;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Any kind other than 0 or 1, such as 2 or -1, falls through to PasswordResetSentScreen. A
        // first or second of the wrong type throws ClassCastException at the cast.
        switch (i) {
            case 0:
                int spreadBits = s_2.d(1);
                // Kind 0 expects two Strings and passes s_2.d(1); the other kinds pass s_2.d(9).
                OverviewKt.showCourseAuthor((String) this.first, (String) this.second, composer, spreadBits);
                return Unit.a;
            case 1:
                int spreadBits2 = s_2.d(9);
                MoodCalendarKt.CheckInScreen((NavigationCoordinator) this.first, (ClearFunctionRef) this.second, composer, spreadBits2);
                return Unit.a;
            default:
                int spreadBits3 = s_2.d(9);
                PasswordResetSentScreenKt.PasswordResetSentScreen((NavigationCoordinator) this.first, (PopBackStackFunction) this.second, composer, spreadBits3);
                return Unit.a;
        }
    }
}
