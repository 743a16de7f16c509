/*
 * Defers a CalendarPager call for the stored items until a Composer is supplied.
 */
package app.calendar.listened;

import androidx.compose.runtime.Composer;

import functions.Function2;

import java.util.List;

import kotlin.Unit;

import selection.ComposerUtils;

public final class DayListLambda implements Function2 {

    public final List items;
    public final int changed;

    public DayListLambda(int changed, List items) {
        this.items = items;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer $composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The changed value stored at construction gets bit 1 set before updateChangedFlags, so 4
        // becomes 5. The caller's changed argument is ignored.
        int $changed = ComposerUtils.updateChangedFlags(this.changed | 1);
        MoodCalendarKt.CalendarPager(this.items, $composer, $changed);
        return Unit.INSTANCE;
    }
}
