/*
 * Stores the data, callbacks and style for ShareStatisticsContent and, on each invoke, replays
 * that call with the Composer passed first and the fixed value p1_2.k(65).
 */
package app.brarivel.share;

import androidx.compose.runtime.Composer;

import app.selection.p1_2;

import common.ContentCallbacks;

import design.ContentStyle;

import kotlin.Unit;

public final class ScreenStateContent implements q10.n_2 {
    public final l40.b_2 data;
    public final ContentCallbacks callbacks;
    public final ContentStyle style;

    public ScreenStateContent(l40.b_2 data, ContentCallbacks callbacks, ContentStyle style, int i) {
        this.data = data;
        this.callbacks = callbacks;
        this.style = style;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ShareStatisticsScreenKt.ShareStatisticsContent(this.data, this.callbacks, this.style, composer, p1_2.k(65));
        return Unit.a;
    }
}
