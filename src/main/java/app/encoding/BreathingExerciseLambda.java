/*
 * Two-argument callback that takes a Composer as its first argument and calls BreathingIntroScreen
 * again. It passes the exercise, m3_2 and n3_2 values captured at construction and returns Unit.a.
 */
package app.encoding;

import app.core.m3_2;

import androidx.compose.runtime.Composer;

import app.brarivel.data.model.BreathingExercise;

import app.brarivel.ui2.n3_2;

import app.onboarding.discount.s_2;

import kotlin.Unit;

import q20.n_2;

public final class BreathingExerciseLambda implements n_2 {
    public final BreathingExercise exercise;
    public final m3_2 composable;
    public final n3_2 action;

    /**
     * The trailing int is accepted but not stored, so no caller value reaches invoke.
     */
    public BreathingExerciseLambda(BreathingExercise breathingExercise, m3_2 composableState, n3_2 screenState, int i) {
        this.exercise = breathingExercise;
        this.composable = composableState;
        this.action = screenState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The Integer argument is unboxed but its value is not used; the int passed on is always
        // s_2.d(9).
        int spreadBits = s_2.d(9);
        BreathingIntroScreenKt.BreathingIntroScreen(this.exercise, this.composable, this.action, composer, spreadBits);
        return Unit.a;
    }
}
