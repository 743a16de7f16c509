/*
 * Recomposition lambda that calls RemindersScreenKt.TitleSubtitleRow with the stored title,
 * subtitle and icon.
 */
package reminders;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import lambdas.ComposeLambda;

import selection.ChangedFlags;

public final class ReminderHeaderContent implements q10.n_2 {

    public final String title;
    public final String subtitle;
    public final ComposeLambda icon;
    public final int changedFlags;

    public ReminderHeaderContent(String title, String subtitle, ComposeLambda composeLambda, int i, int changedFlags) {
        this.title = title;
        this.subtitle = subtitle;
        this.icon = composeLambda;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        ((Number) changed).intValue();
        // The first flag argument is the fixed value 385, passed through
        // ChangedFlags.updateChangedFlags. The stored changedFlags goes in unchanged as the last
        // argument.
        int updateChangedFlags = ChangedFlags.updateChangedFlags(385);
        RemindersScreenKt.TitleSubtitleRow(this.title, this.subtitle, this.icon, composer2, updateChangedFlags, this.changedFlags);
        return Unit.a;
    }
}
