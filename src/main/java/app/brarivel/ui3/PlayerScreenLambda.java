/*
 * Content lambda that forwards the captured bitmap, theme, colors, thunk and threshold action to
 * ExplainerContent on each invocation.
 */
package app.brarivel.ui3;

import android.graphics.Bitmap;

import androidx.compose.runtime.Composer;

import app.core.Theme;

import app.onboarding.discount.ContentUtils;

import kotlin.Unit;

import q20.Function2;

import share.ThunkFunction0;

public final class PlayerScreenLambda implements Function2 {
    public final Bitmap bitmap;
    public final Theme theme;
    public final k0.h1_2 colors;
    public final ThunkFunction0 thunk;
    public final VisibilityThresholdAction onThreshold;

    /**
     * The sixth constructor argument is taken but not stored, and no field depends on it.
     */
    public PlayerScreenLambda(Bitmap bitmap, Theme theme, k0.h1_2 colors, ThunkFunction0 thunk, VisibilityThresholdAction onThreshold, int changed) {
        this.bitmap = bitmap;
        this.theme = theme;
        this.colors = colors;
        this.thunk = thunk;
        this.onThreshold = onThreshold;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The flag argument is spreadBits(9) on every call, so it does not depend on any captured
        // value or on the incoming integer.
        BedtimeExplainerKt.ExplainerContent(this.bitmap, this.theme, this.colors, this.thunk, this.onThreshold, composer, ContentUtils.spreadBits(9));
        return Unit.INSTANCE;
    }
}
