/*
 * Item content for a lazy list of day groups. For each index it takes the group from items and
 * draws a WeekRow with the shared see-all listener. It passes true as the first flag when the
 * index is the last index of days, and as the second flag when the index is 0.
 */
package app.calendar.listened;

import androidx.compose.runtime.Composer;

import functions.Function4;

import app.gesture.DragGestureUtils;

import java.util.List;

import kotlin.Unit;

import lists.ItemScope;

import seeall.SeeAllCallback;

public final class PagerContentLambda implements Function4 {

    public final List items;
    public final List days;
    public final SeeAllCallback listener;

    public PagerContentLambda(List items, List days, SeeAllCallback listener) {
        this.items = items;
        this.days = days;
        this.listener = listener;
    }

    @Override
    public Object invoke(Object scope, Object indexArg, Object composerArg, Object changedArg) {
        ItemScope $this$items = (ItemScope)scope;
        int index = ((Number)indexArg).intValue();
        Composer $composer = (Composer)composerArg;
        int $changedx = ((Number)changedArg).intValue();
        int flag;
        // If the caller left bits 6 clear, bit 4 or 2 is added depending on what $composer.U
        // returns for the scope. Bits 48 are filled the same way with 32 or 16 from $composer.k
        // for the index.
        if ((((Number)changedArg).intValue() & 6) == 0) {
            flag = $composer.U($this$items) ? 4 : 2;
            $changedx |= flag;
        }

        if ((((Number)changedArg).intValue() & 48) == 0) {
            flag = $composer.k(index) ? 32 : 16;
            $changedx |= flag;
        }

        // The row is drawn only when $composer.K returns true. K gets bit 1 and whether the bits
        // masked by 147 differ from 146; a value of exactly 146 passes false. Otherwise
        // $composer.C() is called.
        if ($composer.K($changedx & 1, ($changedx & 147) != 146)) {
            DayHistoryGroup day = (DayHistoryGroup)items.get(index);
            $composer.V(61114983);
            MoodCalendarKt.WeekRow(day, index == DragGestureUtils.getLastIndex(this.days), index == 0, this.listener, $composer, 0);
            $composer.L();
        } else {
            $composer.C();
        }
        return Unit.INSTANCE;
    }
}
