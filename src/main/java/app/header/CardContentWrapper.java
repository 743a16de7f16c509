/*
 * Captures every argument of a TooltipKt.Tooltip call: title, elevation, enabled flag, colors, two
 * Function0 handlers, state, shape, padding, content and two flag words. It replays the call when
 * invoke supplies a Composer. The constructor's parameter order matches Tooltip's argument order,
 * so the stored values are forwarded by position with no reordering.
 */
package app.header;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.onboarding.discount.ContentUtils;

import lambdas.TwoArgFunction;

import text.TextStyle2;

import ui.ModifierChain;

public final class CardContentWrapper implements TwoArgFunction {
    public final String title;
    public final float elevation;
    public final boolean enabled;
    public final TextStyle2 content;
    public final int changedFlags;
    public final ModifierChain.Companion state;
    public final TooltipStyle shape;
    public final CardColors colors;
    public final Function0 onClick;
    public final int padding;
    public final Function0 onDismiss;
    public final int flags;

    /**
     * onClick and onDismiss share the Function0 type, so swapping them here still compiles but
     * hands Tooltip the wrong handler.
     */
    public CardContentWrapper(
            String title,
            float elevation,
            boolean enabled,
            CardColors colors,
            Function0 onClick,
            ModifierChain.Companion state,
            TooltipStyle shape,
            int padding,
            TextStyle2 content,
            Function0 onDismiss,
            int changedFlags,
            int flags
    ) {
        this.title = title;
        this.elevation = elevation;
        this.enabled = enabled;
        this.colors = colors;
        this.onClick = onClick;
        this.state = state;
        this.shape = shape;
        this.padding = padding;
        this.content = content;
        this.onDismiss = onDismiss;
        this.changedFlags = changedFlags;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The fields are copied into locals first; the call then reads only these locals plus
        // changedFlags and flags.
        String title = this.title;
        float elevation = this.elevation;
        boolean enabled = this.enabled;
        CardColors colors = this.colors;
        Function0 onClick = this.onClick;
        ModifierChain.Companion state = this.state;
        TooltipStyle shape = this.shape;
        int padding = this.padding;
        TextStyle2 content = this.content;
        Function0 onDismiss = this.onDismiss;

        // Only changedFlags is rewritten, with bit 0 set and then spreadBits applied; flags
        // reaches Tooltip exactly as stored, and the result is always Unit.
        TooltipKt.Tooltip(
                title,
                elevation,
                enabled,
                colors,
                onClick,
                state,
                shape,
                padding,
                content,
                onDismiss,
                composer,
                ContentUtils.spreadBits(this.changedFlags | 1),
                this.flags
        );
        return Unit.INSTANCE;
    }
}
