/*
 * Captures a PlayPauseButtonKt.PlayPauseButton call, with the playing state, separate play and
 * pause actions, a modifier and an enabled flag, plus the caller's changed and defaults flags, and
 * replays it when invoked.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;

import functions.Function2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import recompose.ChangedFlags;

import ui.Modifier;

public final class PlayerToggleContent implements Function2 {

    /**
     * Passed straight through; choosing between onPlayClick and onPauseClick is left to
     * PlayPauseButton.
     */
    public final boolean playing;
    public final Function0 onPlayClick;
    public final Function0 onPauseClick;
    public final Modifier modifier;
    public final boolean enabled;
    public final int changed;
    public final int defaults;

    public PlayerToggleContent(boolean playing, Function0 onPlayClick, Function0 onPauseClick, Modifier modifier, boolean enabled, int changed, int defaults) {
        this.playing = playing;
        this.onPlayClick = onPlayClick;
        this.onPauseClick = onPauseClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        boolean playing = this.playing;
        Function0 onPlayClick = this.onPlayClick;
        Function0 onPauseClick = this.onPauseClick;
        Modifier modifier = this.modifier;
        boolean enabled = this.enabled;
        int changed = this.changed;
        int defaults = this.defaults;
        // changed gets its lowest bit set before updateChangedFlags (for example, 2 becomes 3),
        // and defaults goes through unchanged.
        PlayPauseButtonKt.PlayPauseButton(playing, onPlayClick, onPauseClick, modifier, enabled, composer, ChangedFlags.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
