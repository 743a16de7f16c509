/*
 * Renders one lazy-list row. It takes the DayHistoryGroup at the given index of items and draws
 * SessionRow, flagged as first when the index is 0 and as last when the index equals
 * Helpers.lastIndex(selectedDays).
 */
package calendar;

import java.util.List;

import androidx.compose.runtime.Composer;
import app.core2.Helpers;
import seeall.SeeAllBiFunction;
import lazy.LazyItemScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class LazyItemComposable implements Function4 {
    public final List items;

    public final List selectedDays;

    public final SeeAllBiFunction theme;

    public LazyItemComposable(List list, List list2, SeeAllBiFunction seeAllBiFunction) {
        this.items = list;
        this.selectedDays = list2;
        this.theme = seeAllBiFunction;
    }

    @Override  // kotlin.jvm.functions.Function4
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        LazyItemScope $this$item = (LazyItemScope)scopeArg;
        int index = ((Number)indexArg).intValue();
        Composer $composer = (Composer)composerArg;
        int changedFlags = ((Number)changedArg).intValue();
        int $changed;
        // When bits 1 and 2 are both clear, 4 is set if the composer reports the scope changed,
        // and 2 otherwise. Bits 4 and 5 are filled the same way for the index, with 32 or 16. With
        // changedFlags 0 and nothing changed, $changed ends as 2 | 16 = 18.
        if((changedFlags & 6) == 0) {
            $changed = ($composer.changed($this$item) ? 4 : 2) | changedFlags;
        }
        else {
            $changed = changedFlags;
        }

        if((changedFlags & 0x30) == 0) {
            $changed |= $composer.changed(index) ? 32 : 16;
        }

        if($composer.K($changed & 1, ($changed & 0x93) != 146)) {
            Object item = this.items.get(index);
            $composer.V(61307431);
            MoodCalendarKt.SessionRow(((DayHistoryGroup)item), index == Helpers.lastIndex(this.selectedDays), index == 0, this.theme, $composer, 0);
            $composer.L();
        }
        else {
            $composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
