/*
 * Defers a WeekRow call for one day group, with its two boolean flags and the content function,
 * until a Composer is supplied.
 */
package app.calendar.listened;

import androidx.compose.runtime.Composer;

import functions.Function2;

import kotlin.Unit;

import selection.ComposerUtils;

public final class HeaderLambda implements Function2 {

    public final DayHistoryGroup state;
    public final boolean enabled;
    public final boolean selected;
    public final Function2 content;

    /**
     * The last constructor argument is discarded. invoke always passes updateChangedFlags(1),
     * whatever the caller's changed value is.
     */
    public HeaderLambda(DayHistoryGroup state, boolean enabled, boolean selected, Function2 content, int unused) {
        this.state = state;
        this.enabled = enabled;
        this.selected = selected;
        this.content = content;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer $composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        int $changed = ComposerUtils.updateChangedFlags(1);
        MoodCalendarKt.WeekRow(this.state, this.enabled, this.selected, this.content, $composer, $changed);
        return Unit.INSTANCE;
    }
}
