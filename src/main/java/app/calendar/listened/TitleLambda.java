/*
 * Defers a SectionCard call for one mood entry, with its modifier and dismiss callback, until a
 * Composer is supplied.
 */
package app.calendar.listened;

import androidx.compose.runtime.Composer;

import functions.Function2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import selection.ComposerUtils;

import ui.Modifier;

public final class TitleLambda implements Function2 {

    public final MoodEntry state;
    public final Modifier modifier;
    public final Function1 onDismiss;

    /**
     * The last constructor argument is dropped. invoke always passes updateChangedFlags(1),
     * whatever the caller's changed value is.
     */
    public TitleLambda(MoodEntry state, Modifier modifier, Function1 onDismiss, int unused) {
        this.state = state;
        this.modifier = modifier;
        this.onDismiss = onDismiss;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer $composer = (Composer)composerArg;
        ((Number)changedArg).intValue();

        int $changed = ComposerUtils.updateChangedFlags(1);
        Modifier modifier = this.modifier;
        Function1 onDismiss = this.onDismiss;
        MoodCalendarKt.SectionCard(this.state, modifier, onDismiss, $composer, $changed);

        return Unit.INSTANCE;
    }
}
