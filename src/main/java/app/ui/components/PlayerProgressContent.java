/*
 * Captures a ProgressKt.LinearProgress call, with a modifier, player state, primary and secondary
 * progress and a seek callback, plus the caller's changed flags, and replays it when invoked. The
 * call has no defaults mask. The flags passed on come from the stored changed value with its
 * lowest bit set; for example, 0 becomes 1 before updateChangedFlags.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;

import functions.Function2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import player.PlayerState;

import recompose.ChangedFlags;

import ui.Modifier;

public final class PlayerProgressContent implements Function2 {

    public final Modifier.Companion modifier;
    public final PlayerState state;
    public final float progress;
    public final float secondaryProgress;
    /**
     * This one-argument callback is forwarded to LinearProgress untouched.
     */
    public final Function1 onSeek;
    public final int changed;

    public PlayerProgressContent(Modifier.Companion modifier, PlayerState state, float progress, float secondaryProgress,
                                 Function1 onSeek, int changed) {
        this.modifier = modifier;
        this.state = state;
        this.progress = progress;
        this.secondaryProgress = secondaryProgress;
        this.onSeek = onSeek;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        Modifier.Companion modifier = this.modifier;
        PlayerState state = this.state;
        float progress = this.progress;
        float secondaryProgress = this.secondaryProgress;
        Function1 onSeek = this.onSeek;
        int changed = this.changed;
        ProgressKt.LinearProgress(modifier, state, progress, secondaryProgress, onSeek, composer, ChangedFlags.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
