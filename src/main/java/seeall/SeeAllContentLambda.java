/*
 * Renders SeeAllContent as a two-argument function of a Composer and an Integer, passing the
 * screen state, sign-out lambda and card-click reference captured at construction.
 */
package seeall;

import androidx.compose.runtime.Composer;

import app.brarivel.navigation.SignOutLambda;

import functions.Function2;

import kotlin.Unit;

import recompose.ChangedFlags;

public final class SeeAllContentLambda implements Function2 {
    public final OnCardClickReference onCardClickReference;
    public final SeeAllScreenState seeAllScreenState;
    public final SignOutLambda signOutLambda;

    public SeeAllContentLambda(SeeAllScreenState seeAllScreenState, SignOutLambda signOutLambda, OnCardClickReference onCardClickReference, int i) {
        this.seeAllScreenState = seeAllScreenState;
        this.signOutLambda = signOutLambda;
        this.onCardClickReference = onCardClickReference;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // The flags come from ChangedFlags.update with a fixed argument, not from the Integer
        // passed to invoke.
        int a = ChangedFlags.update(9);
        SeeAllScreenKt.SeeAllContent(this.seeAllScreenState, this.signOutLambda, this.onCardClickReference, composer, a);
        return Unit.INSTANCE;
    }
}
