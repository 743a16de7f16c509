/*
 * Composable content lambda that renders MoodTrackerSheet from the captured scope, width, key,
 * selection state and both callbacks. The composer comes from the first invoke argument and the
 * second argument is ignored.
 */
package app.components;

import animation.ComposableScope;
import animation.DialogScope;

import app.onboarding.discount.ContentUtils;

import functions.TwoArgFunction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FlaggedContentLambda implements TwoArgFunction {
    public final int $$changed;
    public final DialogScope $scope;
    public final DialogScope.Key $uid;
    public final MoodSelectionState $items;
    public final Function0 $onDismiss;
    public final Function1 $onSelect;
    public final ComposableScope $width;

    public FlaggedContentLambda(DialogScope scope, ComposableScope composableScope, DialogScope.Key key, MoodSelectionState moodSelectionState, Function1 function1, Function0 function0, int i) {
        this.$scope = scope;
        this.$width = composableScope;
        this.$uid = key;
        this.$items = moodSelectionState;
        this.$onSelect = function1;
        this.$onDismiss = function0;
        // Kept so that the forwarded flags reflect the caller instead of a fixed value.
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        androidx.compose.runtime.a_2 $composer = (androidx.compose.runtime.a_2) o;
        // The caller's change flags are forwarded with the lowest bit forced on before spreadBits;
        // for example 6 becomes 7, and 7 stays 7.
        MoodTrackerComposables.MoodTrackerSheet(this.$scope, this.$width, this.$uid, this.$items, this.$onSelect, this.$onDismiss, $composer, ContentUtils.spreadBits(this.$$changed | 1));
        return Unit.a;
    }
}
