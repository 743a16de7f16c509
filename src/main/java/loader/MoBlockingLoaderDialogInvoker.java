/*
 * Replays a MoBlockingLoaderDialog call when its recompose scope is invalidated: invoke calls the
 * dialog again with the captured visible flag, modifier, content and flags, taking the composer
 * from its first argument and ignoring the second.
 */
package loader;

import app.onboarding.discount.ContentUtils;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import functions.Function2;

import lambdas.ScrimContent;

import ui.ComposeHost;

// Restarts MoBlockingLoaderDialog when its recompose scope is invalidated.
public final class MoBlockingLoaderDialogInvoker implements Function2 {
    public final boolean visible;
    public final ComposeHost modifier;
    public final ScrimContent content;
    public final int changed;
    public final int defaultFlags;

    public MoBlockingLoaderDialogInvoker(boolean visible, ComposeHost modifier, ScrimContent content, int changed, int defaultFlags) {
        this.visible = visible;
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;

        int changedBits = ContentUtils.spreadBits(this.changed | 1);
        ScrimContent content = this.content;
        int defaultFlags = this.defaultFlags;

        // content is whatever the dialog stored, already the empty scrim lambda when bit 4 of
        // defaultFlags was set; that bit is still set here, so the default is chosen again.
        MoBlockingLoaderKt.MoBlockingLoaderDialog(visible, modifier, content, composer, changedBits, defaultFlags);
        return Unit.INSTANCE;
    }
}
