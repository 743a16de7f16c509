/*
 * Records one ButtonOverlay.ClickableBox call, with onClick, modifier, a long color, elevation and
 * a ComposableContent plus two flag words, and replays it on invoke with the given Composer.
 */
package app.header;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.onboarding.discount.ContentUtils;

import composable.ComposableContent;

import lambdas.TwoArgFunction;

import ui.ModifierChain;

public final class ContainerWrapper implements TwoArgFunction {
    public final Function0 onClick;
    public final int changedFlags;
    public final long color;
    public final ComposableContent shape;
    public final float elevation;
    public final int flags;
    public final ModifierChain modifier;

    /**
     * Parameters come in the same order invoke passes them on; the composer and the flag pair are
     * appended at the end of the call.
     */
    public ContainerWrapper(
            Function0 onClick,
            ModifierChain modifier,
            long color,
            float elevation,
            ComposableContent shape,
            int changedFlags,
            int flags
    ) {
        this.onClick = onClick;
        this.modifier = modifier;
        this.color = color;
        this.elevation = elevation;
        this.shape = shape;
        this.changedFlags = changedFlags;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;

        // Bit 0 of changedFlags is forced on and the result goes through spreadBits; flags is
        // passed as stored, in the last position.
        int updatedFlags = ContentUtils.spreadBits(this.changedFlags | 1);
        ComposableContent shape = this.shape;
        int flags = this.flags;

        ButtonOverlay.ClickableBox(
                this.onClick,
                this.modifier,
                this.color,
                this.elevation,
                shape,
                composer,
                updatedFlags,
                flags
        );
        return Unit.INSTANCE;
    }
}
