/*
 * Wraps one of two composable calls as a two-argument function taking a Composer and an Integer.
 * classId picks which call runs, and first and second carry that call's two arguments.
 */
package seeall;

import androidx.compose.runtime.Composer;

import app.brarivel.navigation.SignOutLambda;

import functions.Function2;

import immutable.ImmutableList;

import kotlin.Unit;

import glide.AppNavigator;

import recompose.ChangedFlags;

import app.brarivel.share.ShareStatisticsContentKt;

import ui.Modifier;

public final class ComposeLambda implements Function2 {
    public final int classId;
    public final Object first;
    public final Object second;

    public ComposeLambda(Object obj, int i, int i2, Object obj2) {
        this.classId = i2;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Case 0 renders SeeAllScreen with first as the navigator and second as the sign-out
        // lambda. Any other id renders ShareStatisticsContent with first as the list and second as
        // the modifier, so the constructor arguments must match the chosen id or these casts throw
        // ClassCastException.
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                int a = ChangedFlags.update(9);
                SeeAllScreenKt.SeeAllScreen((AppNavigator) this.first, (SignOutLambda) this.second, composer, a);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                int a2 = ChangedFlags.update(1);
                ShareStatisticsContentKt.ShareStatisticsContent((ImmutableList) this.first, (Modifier) this.second, composer2, a2);
                return Unit.INSTANCE;
        }
    }
}
