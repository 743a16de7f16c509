/*
 * Adapts two composable calls to a two-argument function of (Composer, changed flags). The kind
 * fixed at construction picks the branch: kind 0 renders the check-in route from a navigator and a
 * reload reference, and any other value renders the list top bar from a list state and colors.
 * owner and extra are held as Object and cast only in the matching branch, so their runtime types
 * must fit kind or invoke throws.
 */
package app.calendar.listened;

import androidx.compose.runtime.Composer;

import app.header.TopBarKt;

import functions.Function2;

import glide.AppNavigator;

import kotlin.Unit;

import lists.ListState;

import app.brarivel.navigation.ReloadCallReference;

import selection.ComposerUtils;

import ui.Modifier;

public final class ActionLambda implements Function2 {

    public final int kind;
    public final Object owner;
    public final Object extra;

    /**
     * The second constructor argument is not stored. Each branch passes a fixed flag value, 9 or
     * 1, to updateChangedFlags instead.
     */
    public ActionLambda(Object owner, int unused2, int kind, Object extra) {
        this.kind = kind;
        this.owner = owner;
        this.extra = extra;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        int kind$ = kind;
        switch (kind$) {
            case 0: {
                Composer $composer = (Composer)composerArg;
                ((Number)changedArg).intValue();

                int $changed = ComposerUtils.updateChangedFlags(9);
                MoodCalendarKt.CheckInRoute((AppNavigator) owner,
                        (ReloadCallReference) extra, $composer,
                        $changed);
                return Unit.INSTANCE;
            }
            default: {
                Composer $composer = (Composer)composerArg;
                ((Number)changedArg).intValue();

                int $changed = ComposerUtils.updateChangedFlags(1);
                TopBarKt.ListTopBar((ListState) owner,
                        (Modifier.Colors) extra, $composer,
                        $changed);

                return Unit.INSTANCE;
            }
        }
    }
}
