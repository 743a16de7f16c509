/*
 * Holds the arguments of SectionLayouts.PressableBox. PressableBox creates one of these after each
 * run and stores it in the scope's d field, so invoke can rerun PressableBox with a new Composer.
 */
package app.header;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.onboarding.discount.ContentUtils;

import composable.ComposableContent;

import lambdas.TwoArgFunction;

import ui.ModifierChain;

public final class SectionWrapper implements TwoArgFunction {
    public final int changedFlags;
    public final int flags;
    public final Function0 onClick;
    public final boolean enabled;
    public final ComposableContent colors;
    public final ModifierChain modifier;

    /**
     * The constructor order mirrors PressableBox's parameters without the Composer, which is how
     * PressableBox builds it from its own arguments.
     */
    public SectionWrapper(
            int changedFlags,
            int flags,
            Function0 onClick,
            ComposableContent colors,
            ModifierChain modifier,
            boolean enabled
    ) {
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.colors = colors;
        this.changedFlags = changedFlags;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        Function0 onClick = this.onClick;
        ComposableContent colors = this.colors;
        // changedFlags is the changed value PressableBox originally received, with bit 0 forced on
        // before spreadBits; flags, including the value-4 bit that selects the enabled default, is
        // forwarded unchanged.
        SectionLayouts.PressableBox(
                ContentUtils.spreadBits(this.changedFlags | 1),
                this.flags,
                composer,
                onClick,
                colors,
                this.modifier,
                this.enabled
        );
        return Unit.INSTANCE;
    }
}
