/*
 * Captures a BreathingIntroScreenState, an m3_2 value and a BreathingIntroActionReference. A later
 * call with a Composer uses them to run BreathingIntroContent again with the same inputs. invoke
 * returns Unit.a and ignores the value of its second argument.
 */
package app.encoding;

import app.core.m3_2;

import androidx.compose.runtime.Composer;

import app.onboarding.discount.s_2;

import kotlin.Unit;

import q20.n_2;

public final class PlayerNavigationLambda implements n_2 {
    public final BreathingIntroScreenState state;
    public final m3_2 composable;
    public final BreathingIntroActionReference action;

    /**
     * The int parameter is dropped, so nothing it carries reaches the later call.
     */
    public PlayerNavigationLambda(BreathingIntroScreenState breathingIntroScreenState, m3_2 composableState, BreathingIntroActionReference breathingIntroActionReference, int i) {
        this.state = breathingIntroScreenState;
        this.composable = composableState;
        this.action = breathingIntroActionReference;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The last argument is always s_2.d(1), whatever int the caller supplied.
        int spreadBits = s_2.d(1);
        BreathingIntroScreenState breathingIntroScreenState = this.state;
        m3_2 composableState = this.composable;
        BreathingIntroActionReference breathingIntroActionReference = this.action;
        BreathingIntroScreenKt.BreathingIntroContent(breathingIntroScreenState, composableState, breathingIntroActionReference, composer, spreadBits);
        return Unit.a;
    }

}
