/*
 * Holds a StatisticsItem and, on each invoke, casts the first argument to Composer and passes the
 * item, that composer and p1_2.k(1) to ShareStatisticsContentKt.ShareStatisticsItem.
 */
package app.brarivel.share;

import androidx.compose.runtime.Composer;

import app.selection.p1_2;

import kotlin.Unit;

import statistics.StatisticsItem;

public final class ContentLambda implements q10.n_2 {
    public final StatisticsItem state;

    public ContentLambda(StatisticsItem state, int i) {
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ShareStatisticsContentKt.ShareStatisticsItem(this.state, composer, p1_2.k(1));
        return Unit.a;
    }
}
