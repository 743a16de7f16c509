/*
 * Composable content for one calendar day cell. It draws an ItemSurface with fixed paddings and a
 * container colour taken from the constructor. Elevation, streak position and one flag vary per
 * item. The day's streakPosition both sets the corner position and decides the flag that depends
 * on $enabled.
 */
package calendar;

import app.theme.Dimens;
import app.theme.TabsKt;
import g0.a3_2;
import g0.m0_2;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SelectableDayComposable implements Function2 {
    public final boolean $bold;
    public final long $container;
    public final boolean $enabled;
    public final boolean $expanded;
    public final DayHistoryGroup $item;

    public SelectableDayComposable(DayHistoryGroup dayHistoryGroup, boolean z2, boolean z3, long j4, boolean z5) {
        this.$item = dayHistoryGroup;
        this.$expanded = z2;
        this.$enabled = z3;
        this.$container = j4;
        this.$bold = z5;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer)obj;
        if ((((Number)obj2).intValue() & 0xB) == 2 && composer.w()) {
            composer.C();
        } else {
            m0_2 modifier = a3_2.c;
            float paddingFromBaseline = 6;
            float outerPadding = 21;
            DayHistoryGroup item = this.$item;
            CalendarMood position = item.streakPosition;
            // Elevation is Dimens.smallSpacing while $expanded holds, and 0 otherwise.
            float elevation = this.$expanded ? Dimens.smallSpacing : 0;
            long innerColor = TabsKt.getColors(composer).calendar.secondary;
            CalendarMood start = CalendarMood.START;
            // This is true only for a START day with $enabled set. A START day with $enabled
            // false, or a day at any other position, gives false.
            boolean selected = item.streakPosition == start && this.$enabled;
            boolean bold = this.$bold;
            // $container fills all three long arguments that follow the paddings.
            long container = this.$container;
            MoodCalendarKt.ItemSurface(modifier, paddingFromBaseline, outerPadding, container, container, container, position, false, selected, false, false, elevation, innerColor, bold, composer, 0xC001B6, 6, 512);
        }
        return Unit.INSTANCE;
    }
}
