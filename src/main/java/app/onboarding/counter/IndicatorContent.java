/*
 * Re-runs PageIndicator.drawIndicator with the arguments of one earlier call. The fields hold
 * every argument except the changed flags. When invoke gets a Composer, it repeats the draw with
 * flags derived from the constant 1.
 */
package app.onboarding.counter;

import androidx.compose.runtime.Composer;

import functions.Function2;

import kotlin.Unit;

import runtime.ComposeChangeFlags;

import ui.Modifier;

public final class IndicatorContent implements Function2 {
    public final int $selectedIndex;
    public final boolean $enabled;
    public final Modifier $modifier;
    public final int $startIndex;
    public final int $endIndex;
    public final ClickHandler $leftSlot;
    public final RecoveryOnClick $rightSlot;

    public IndicatorContent(int selectedIndex, boolean enabled, Modifier modifier, int startIndex, int endIndex, ClickHandler leftSlot, RecoveryOnClick rightSlot, int changed) {
        this.$selectedIndex = selectedIndex;
        this.$enabled = enabled;
        this.$modifier = modifier;
        this.$startIndex = startIndex;
        this.$endIndex = endIndex;
        this.$leftSlot = leftSlot;
        this.$rightSlot = rightSlot;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument must be an Integer. A null or another type throws here, before
        // anything is drawn.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int updateChangedFlags = ComposeChangeFlags.updateChangedFlags(1);
        ClickHandler leftSlot = this.$leftSlot;
        RecoveryOnClick rightSlot = this.$rightSlot;
        PageIndicator.drawIndicator(this.$selectedIndex, this.$enabled, this.$modifier, this.$startIndex, this.$endIndex, leftSlot, rightSlot, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
