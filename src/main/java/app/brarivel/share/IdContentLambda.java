/*
 * Keeps one icon id; each invoke casts its first argument to Composer and calls
 * ShareStatisticsContentKt.ShareIcon with the id, p1_2.k(1) and that composer.
 */
package app.brarivel.share;

import androidx.compose.runtime.Composer;

import app.selection.p1_2;

import kotlin.Unit;

public final class IdContentLambda implements q10.n_2 {
    public final int iconId;

    public IdContentLambda(int i, int i2) {
        this.iconId = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ShareStatisticsContentKt.ShareIcon(this.iconId, p1_2.k(1), composer);
        return Unit.a;
    }
}
