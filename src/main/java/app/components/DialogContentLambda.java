/*
 * Composable content lambda that renders MoodTrackerScreen from values captured at construction.
 * The composer arrives as the first invoke argument and the second argument is ignored.
 */
package app.components;

import animation.ComposableScope;
import animation.DialogScope;

import app.onboarding.discount.ContentUtils;

import functions.TwoArgFunction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DialogContentLambda implements TwoArgFunction {
    public final DialogScope $scope;
    public final DialogScope.Key $uid;
    public final ComposableScope $width;
    public final Function1 $onSelect;
    public final Function0 $onDismiss;

    /**
     * The trailing int is accepted but not stored, and composableScope is kept as $width.
     */
    public DialogContentLambda(DialogScope scope, ComposableScope composableScope, DialogScope.Key key, Function1 function1, Function0 function0, int i) {
        this.$scope = scope;
        this.$width = composableScope;
        this.$uid = key;
        this.$onSelect = function1;
        this.$onDismiss = function0;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        androidx.compose.runtime.a_2 $composer = (androidx.compose.runtime.a_2) o;
        // The change flags are the fixed value 65 passed through spreadBits, not taken from the
        // caller.
        MoodTrackerComposables.MoodTrackerScreen(this.$scope, this.$width, this.$uid, this.$onSelect, this.$onDismiss, $composer, ContentUtils.spreadBits(65));
        return Unit.INSTANCE;
    }
}
