/*
 * Forwards a Composer call to one of three screen functions chosen by kind. It casts the three
 * stored Object fields to the types that function expects. One class can therefore stand in for
 * different screens, but a kind that does not match the stored values fails with
 * ClassCastException at invoke.
 */
package app.brarivel.mood;

import androidx.compose.runtime.Composer;

import app.brarivel.navigation.ActionLambda;
import app.brarivel.share.ShareStatisticsScreenKt;

import app.selection.p1_2;

import glide.AppNavigator;

import java.util.List;

import kotlin.Unit;

import l40.b_2;

import onboarding.question.QuestionScreenKt2;
import onboarding.question.QuestionScreenState;

import q10.n_2;

public final class ListWrapper implements n_2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public ListWrapper(Object first, Object second, Object third, int changedFlags, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int i = this.kind;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (i) {
            case 0:
                // Each branch passes its own fixed constant through p1_2.k rather than any
                // incoming flag.
                int updatedFlags = p1_2.k(385);
                MoodTagClickRef moodTagClickRef = (MoodTagClickRef) this.second;
                x1.h_2 modifier = (x1.h_2) this.third;
                MoodDetailsKt.MoodTagsRow((List) this.first, moodTagClickRef, modifier, composer, updatedFlags);
                return Unit.a;
            case 1:
                int updatedFlags2 = p1_2.k(65);
                AppNavigator appNavigator = (AppNavigator) this.second;
                ActionLambda actionLambda = (ActionLambda) this.third;
                ShareStatisticsScreenKt.ShareStatisticsScreen((b_2) this.first, appNavigator, actionLambda, composer, updatedFlags2);
                return Unit.a;
            // Every kind other than 0 or 1 lands here, so an unexpected kind renders
            // QuestionContent.
            default:
                int updatedFlags3 = p1_2.k(9);
                RecoveryOnClick recoveryOnClick = (RecoveryOnClick) this.second;
                RecoveryOnItemClick recoveryOnItemClick = (RecoveryOnItemClick) this.third;
                QuestionScreenKt2.QuestionContent((QuestionScreenState) this.first, recoveryOnClick, recoveryOnItemClick, composer, updatedFlags3);
                return Unit.a;
        }
    }
}
