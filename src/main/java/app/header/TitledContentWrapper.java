/*
 * Keeps the inputs of one TextButton.Button call, which are title, modifier, colors content,
 * enabled, a long elevation and onClick, together with two flag words. It repeats that call when
 * invoke receives a Composer.
 */
package app.header;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.onboarding.discount.ContentUtils;

import composable.ComposableContent;

import lambdas.TwoArgFunction;

import ui.ModifierChain;

public final class TitledContentWrapper implements TwoArgFunction {
    public final String title;
    public final int changedFlags;
    public final int flags;
    public final Function0 onClick;
    public final long elevation;
    public final boolean enabled;
    public final ComposableContent colors;
    public final ModifierChain modifier;

    /**
     * The constructor follows TextButton.Button's argument order up to onClick, so invoke forwards
     * the fields by position.
     */
    public TitledContentWrapper(
            String title,
            ModifierChain modifier,
            ComposableContent colors,
            boolean enabled,
            long elevation,
            Function0 onClick,
            int changedFlags,
            int flags
    ) {
        this.title = title;
        this.modifier = modifier;
        this.colors = colors;
        this.enabled = enabled;
        this.elevation = elevation;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;

        // Computed before the call: changedFlags with bit 0 set, passed through spreadBits. flags
        // is copied untouched and goes last, after updatedFlags.
        int updatedFlags = ContentUtils.spreadBits(this.changedFlags | 1);
        Function0 onClick = this.onClick;
        int flags = this.flags;

        TextButton.Button(
                this.title,
                this.modifier,
                this.colors,
                this.enabled,
                this.elevation,
                onClick,
                composer,
                updatedFlags,
                flags
        );

        return Unit.INSTANCE;
    }
}
