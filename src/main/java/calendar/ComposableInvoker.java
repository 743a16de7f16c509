/*
 * Wraps one call to MoodCalendarKt.CardItem as a Kotlin Function2, so the captured Dated,
 * ComposeHost and callback can be handed on as a composable lambda that takes a Composer and a
 * changed value.
 */
package calendar;

import app.onboarding.discount.ContentUtils;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import ui.ComposeHost;

public final class ComposableInvoker implements Function2 {
    public final Dated content;

    public final ComposeHost modifier;

    public final Function2 block;

    public ComposableInvoker(Dated dated, ComposeHost modifier, Function2 function2, int changed) {
        this.content = dated;
        this.modifier = modifier;
        this.block = function2;
    }

    @Override  // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // The changed value is always spreadBits(1). That returns 1, because bit 0 is kept and no
        // higher bits are set.
        MoodCalendarKt.CardItem(this.content, this.modifier, this.block, ((Composer)composerArg), ContentUtils.spreadBits(1));
        return Unit.INSTANCE;
    }
}
