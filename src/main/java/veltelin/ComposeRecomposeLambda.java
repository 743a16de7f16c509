/*
 * Redraws VelteLinContent with the state and callbacks captured at creation. It ignores the
 * changed value that Compose passes in and reuses the stored one instead.
 */
package veltelin;

import androidx.compose.runtime.Composer;

import reminders.MultiTaskFunction0;

import sessionend.SessionEndFunctionAdapter;
import sessionend.SessionEndRatingFunction;

import kotlin.Unit;

public final class ComposeRecomposeLambda implements q20.n_2 {
    public final MultiTaskFunction0 action;
    public final int changed;
    public final SessionEndFunctionAdapter config;
    public final RatingStarsFunction content;
    public final SessionEndRatingFunction modifier;
    /**
     * The state is captured once, so each redraw through this object shows that same
     * VelteLinState.
     */
    public final VelteLinState state;

    public ComposeRecomposeLambda(VelteLinState velteLinState, MultiTaskFunction0 multiTaskFunction0, RatingStarsFunction ratingStarsFunction, SessionEndFunctionAdapter sessionEndFunctionAdapter, SessionEndRatingFunction sessionEndRatingFunction, int i) {
        this.state = velteLinState;
        this.action = multiTaskFunction0;
        this.content = ratingStarsFunction;
        this.config = sessionEndFunctionAdapter;
        this.modifier = sessionEndRatingFunction;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Bit 0 is always forced on before ef.s_2.d: a stored changed of 6 becomes 7, and 7 stays
        // 7.
        int flags = ef.s_2.d(this.changed | 1);
        VelteLinScreenKt.VelteLinContent(this.state, this.action, this.content, this.config, this.modifier, composer, flags);
        return Unit.INSTANCE;
    }
}
