/*
 * Top bar content for the calendar screen. It titles the bar with the base_calendar string and
 * builds a FadingTopBarContent from the back dispatcher, the day-click action, and the menu and
 * loading states. That content is wrapped by r1.i_2.c and handed to TopBarKt.TopBar, along with
 * the horizontal padding and the top bar state.
 */
package calendar;

import app.header.TopBarKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CalendarTopBarLambda implements Function2 {
    public final androidx.activity.f_2 $backDispatcher;
    public final CalendarTopBarState $drawerState;
    public final float $horizontalPadding;
    public final MutableState<Boolean> $loading;
    public final MutableState<Boolean> $menuExpanded;
    public final CalendarPopupAction $onDayClick;

    public CalendarTopBarLambda(float f, CalendarTopBarState topBarState, androidx.activity.f_2 backDispatcher, MutableState mutableState, CalendarPopupAction calendarPopupAction, MutableState mutableState2) {
        this.$horizontalPadding = f;
        this.$drawerState = topBarState;
        this.$backDispatcher = backDispatcher;
        this.$menuExpanded = mutableState;
        this.$onDayClick = calendarPopupAction;
        this.$loading = mutableState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer)obj;
        // This is the same masked-flag check the other content lambdas use; when it matches, only
        // composer.C() runs and TopBar is not called.
        if ((((Number)obj2).intValue() & 0xB) == 2 && composer.w()) {
            composer.C();
        } else {
            String string = e3.e_2.m(composer, app.brarivel.R.string.base_calendar);
            // The two MutableState objects are passed in rather than their values, so
            // FadingTopBarContent works on the same menu and loading state that this lambda holds.
            FadingTopBarContent fadingTopBarContent = 
                    new FadingTopBarContent(this.$backDispatcher, this.$onDayClick, this.$menuExpanded, 
                    this.$loading);
            r1.h_2 content = r1.i_2.c(-1600425502, fadingTopBarContent, composer);
            TopBarKt.TopBar(this.$horizontalPadding, this.$drawerState, string, 0, 0L, content, composer, 0x30000, 0x18);
        }
        return Unit.INSTANCE;
    }
}
