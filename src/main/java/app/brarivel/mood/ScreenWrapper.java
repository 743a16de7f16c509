/*
 * Replays one of two composable calls depending on kind, holding five untyped arguments and
 * casting them at invoke. Kind 0 draws MoodTagLabel, and any other kind draws CheckInScaffold.
 */
package app.brarivel.mood;

import androidx.activity.e0_2;
import androidx.compose.runtime.Composer;

import app.calendar.listened.CalendarCallbacks;
import app.calendar.listened.CalendarScreenState;
import app.calendar.listened.MoodCalendarKt;

import app.brarivel.data.model.MoodEmojiTag;

import app.selection.p1_2;

import java.io.Serializable;

import kotlin.Unit;

import q10.n_2;

import seeall.SeeAllCallback;

import x.h3_2;

public final class ScreenWrapper implements n_2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * This field is typed Serializable, so whatever the constructor receives here must be
     * Serializable; it holds the MoodEmojiTag for kind 0 and the CalendarCallbacks otherwise.
     */
    public final Serializable fourth;
    public final Object fifth;

    public ScreenWrapper(Object first, Object second, Object third, Serializable fourth, Object fifth, int changedFlags, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Kind 0 needs first as h3_2, second as x.t_2, third as h3_2.c_2 and fifth as an
                // x1.h_2 modifier; a mismatch throws ClassCastException.
                int updatedFlags = p1_2.k(25153);
                MoodEmojiTag moodEmojiTag = (MoodEmojiTag) this.fourth;
                x1.h_2 modifier = (x1.h_2) this.fifth;
                MoodDetailsKt.MoodTagLabel((h3_2) this.first, (x.t_2) this.second, (h3_2.c_2) this.third, moodEmojiTag, modifier, composer, updatedFlags);
                return Unit.a;
            // Any non-zero kind needs a CalendarScreenState, an e0_2, an a0.h2_2,
            // CalendarCallbacks and SeeAllCallback, in field order.
            default:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int updatedFlags2 = p1_2.k(1);
                e0_2 dispatcher = (e0_2) this.second;
                a0.h2_2 layoutState = (a0.h2_2) this.third;
                CalendarCallbacks calendarCallbacks = (CalendarCallbacks) this.fourth;
                SeeAllCallback seeAllCallback = (SeeAllCallback) this.fifth;
                MoodCalendarKt.CheckInScaffold((CalendarScreenState) this.first, dispatcher, layoutState, calendarCallbacks, seeAllCallback, composer2, updatedFlags2);
                return Unit.a;
        }
    }
}
