/*
 * Builds a clickable modifier while composing. It keeps one interaction source across compositions
 * and applies the ModifierFactory modifier for that source and the scroll state holder. It then
 * chains a ClickableElement that carries the same source, the reverseDirection flag, the semantics
 * role and the trigger callback.
 */
package app.core;

import androidx.compose.runtime.Composer;

import interaction.InteractionSource;

import kotlin.jvm.functions.Function0;

import lambdas.Lambda3;

import semantics.SemanticsRole;

import ui.ComposeHost;

public final class ScrollableElementFactory implements Lambda3 {
    public final SemanticsRole semantics;
    public final boolean reverseDirection;
    public final Function0 onTrigger;
    public final ScrollStateHolder edgeState;

    public ScrollableElementFactory(ScrollStateHolder scrollState, boolean reverseDirection, SemanticsRole semantics, Function0 onTrigger) {
        this.edgeState = scrollState;
        this.reverseDirection = reverseDirection;
        this.semantics = semantics;
        this.onTrigger = onTrigger;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        composer.V(-1525724089);
        // The source is created through AnalyticsInitializer.rememberState only when
        // rememberedValue returns Composer.Companion.a. This lets the ModifierFactory modifier and
        // the click element share one instance.
        Object remembered = composer.rememberedValue();
        InteractionSource source = (InteractionSource) (remembered == Composer.Companion.a
                ? AnalyticsInitializer.rememberState(composer)
                : remembered);
        ComposeHost indicated = ModifierFactory.create(ComposeHost.ModifierCompanion.instance, source, this.edgeState);
        ComposeHost composeHost = indicated.then(new ClickableElement(source, null, false, this.reverseDirection, null, this.semantics, this.onTrigger));
        composer.L();
        return composeHost;
    }
}
