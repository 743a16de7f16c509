/*
 * Composable content lambda that renders one MoodTagItem from the captured emoji tag, key,
 * padding, size and click callback. The composer is taken from the first invoke argument and the
 * second argument is ignored.
 */
package app.components;

import animation.ComposableScope;
import animation.DialogScope;

import app.brarivel.data.model.MoodEmojiTag;

import app.onboarding.discount.ContentUtils;

import functions.TwoArgFunction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import modifier.ComposeHost;

public final class MoodEmojiContentLambda implements TwoArgFunction {
    public final MoodEmojiTag $emoji;
    public final DialogScope $scope;
    public final DialogScope.Key $uid;
    public final long $padding;
    public final ComposeHost $size;
    public final ComposableScope $width;
    public final Function0 $onClick;

    /**
     * The trailing int is accepted but never stored.
     */
    public MoodEmojiContentLambda(DialogScope scope, ComposableScope composableScope, MoodEmojiTag moodEmojiTag, DialogScope.Key key, long j, ComposeHost composeHost, Function0 function0, int i) {
        this.$scope = scope;
        this.$width = composableScope;
        this.$emoji = moodEmojiTag;
        this.$uid = key;
        this.$padding = j;
        this.$size = composeHost;
        this.$onClick = function0;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        androidx.compose.runtime.a_2 $composer = (androidx.compose.runtime.a_2) o;
        // The flag value is fixed at 4161 before spreadBits, so the caller's change flags are
        // never passed on.
        MoodTrackerComposables.MoodTagItem(this.$scope, this.$width, this.$emoji, this.$uid, this.$padding, this.$size, this.$onClick, $composer, ContentUtils.spreadBits(4161));
        return Unit.a;
    }
}
