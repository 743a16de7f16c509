/*
 * Captures the calendar screen's state and four collaborators, and forwards them in this fixed
 * order to MoodCalendarKt.CheckInContent whenever it is invoked as a composable with a Composer.
 */
package calendar;

import androidx.compose.runtime.Composer;
import app.onboarding.discount.ContentUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.activity.f_2;
import seeall.SeeAllBiFunction;

public final class CalendarScreenInvoker implements Function2 {
    public final CalendarScreenState state;

    public final CalendarFunctionAdapter viewModel;

    public final f_2 onBack;

    public final CalendarPopupAction navigator;

    public final SeeAllBiFunction theme;

    /**
     * Each value is stored as given, with no null checks, and passed straight through later.
     * invoke supplies its own changed value, spreadBits(1), which is 1.
     */
    public CalendarScreenInvoker(CalendarScreenState calendarScreenState, CalendarFunctionAdapter calendarFunctionAdapter, f_2 onBack, CalendarPopupAction calendarPopupAction, SeeAllBiFunction seeAllBiFunction, int changed) {
        this.state = calendarScreenState;
        this.viewModel = calendarFunctionAdapter;
        this.onBack = onBack;
        this.navigator = calendarPopupAction;
        this.theme = seeAllBiFunction;
    }

    @Override  // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        MoodCalendarKt.CheckInContent(this.state, this.viewModel, this.onBack, this.navigator, this.theme, ((Composer)composerArg), ContentUtils.spreadBits(1));
        return Unit.INSTANCE;
    }
}
