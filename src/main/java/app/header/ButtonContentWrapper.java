/*
 * Stores the arguments of TextButton.ButtonLayout (modifier, a ComposableContent shape, enabled, a
 * long color, onClick and the inner content) and calls it again when invoke supplies a Composer.
 */
package app.header;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.onboarding.discount.ContentUtils;

import composable.ComposableContent;

import lambdas.TwoArgFunction;

import ui.ModifierChain;

public final class ButtonContentWrapper implements TwoArgFunction {
    public final int changedFlags;
    public final int flags;
    public final Function0 onClick;
    public final ComposableContent content;
    public final boolean enabled;
    public final ComposableContent shape;
    public final long color;
    public final ModifierChain modifier;

    /**
     * shape and content are both ComposableContent, so swapping them still compiles but gives
     * ButtonLayout the wrong slot; keep this order, which matches the call.
     */
    public ButtonContentWrapper(
            ModifierChain modifier,
            ComposableContent shape,
            boolean enabled,
            long color,
            Function0 onClick,
            ComposableContent content,
            int changedFlags,
            int flags
    ) {
        this.modifier = modifier;
        this.shape = shape;
        this.enabled = enabled;
        this.color = color;
        this.onClick = onClick;
        this.content = content;
        this.changedFlags = changedFlags;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;

        // Same flag handling as the other wrappers: changedFlags | 1 through spreadBits becomes
        // the first flag word, and flags stays as given.
        int updatedFlags = ContentUtils.spreadBits(this.changedFlags | 1);
        ComposableContent content = this.content;
        int flags = this.flags;

        TextButton.ButtonLayout(
                this.modifier,
                this.shape,
                this.enabled,
                this.color,
                this.onClick,
                content,
                composer,
                updatedFlags,
                flags
        );

        return Unit.INSTANCE;
    }
}
