/*
 * Captures a MoodItem, a ComposeHost and a one-argument callback, and replays them into
 * MoodCalendarKt.ItemContent each time this Function2 is invoked with a Composer.
 */
package calendar;

import app.onboarding.discount.ContentUtils;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import ui.ComposeHost;

public final class ComposableFunctionInvoker implements Function2 {
    public final MoodItem content;

    public final ComposeHost modifier;

    public final Function1 block;

    public ComposableFunctionInvoker(MoodItem moodItem, ComposeHost modifier, Function1 function1, int changed) {
        this.content = moodItem;
        this.modifier = modifier;
        this.block = function1;
    }

    @Override  // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // The Composer argument is cast directly, so invoking this with anything else throws
        // ClassCastException. The changed value comes from spreadBits(1), which is 1.
        MoodCalendarKt.ItemContent(this.content, this.modifier, this.block, ((Composer)composerArg), ContentUtils.spreadBits(1));
        return Unit.INSTANCE;
    }
}
