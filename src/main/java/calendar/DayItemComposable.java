/*
 * Calls MoodCalendarKt.ItemSurface again with fourteen stored drawing arguments and three flag
 * words. The constructor stores its parameters in call order and invoke passes them back in that
 * same order. ItemSurface's argument list and this class must therefore change together.
 */
package calendar;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DayItemComposable implements Function2 {
    public final boolean $animateBorderColor;
    public final long $backgroundColor;
    public final CalendarMood $cornerPosition;
    /**
     * This is passed to ItemSurface unchanged, unlike the two $$changed words.
     */
    public final int $defaultFlags;
    public final float $elevation;
    public final boolean $enabled;
    public final long $innerColor;
    public final x1.h_2 $modifier;
    public final float $outerPadding;
    public final boolean $outerSurfaceVisible;
    public final float $paddingFromBaseline;
    public final boolean $selected;
    public final boolean $state;
    public final long $strokeColor;
    public final long $strokeWidth;
    /**
     * These are two separate flag words. Only $$changed gets its lowest bit set before
     * updateChangedFlags; $$changed1 goes through updateChangedFlags as saved.
     */
    public final int $$changed;
    public final int $$changed1;

    /**
     * Parameters map by position. f2 goes to $paddingFromBaseline and f3 to $outerPadding, and j4
     * to j6 go to the three longs. After them come the mood, four booleans, the elevation, the
     * inner colour, the surface flag and the three ints.
     */
    public DayItemComposable(x1.h_2 modifier, float f2, float f3, long j4, long j5, long j6, CalendarMood calendarMood7, boolean z8, boolean z9, boolean z10, boolean z11, float f12, long j13, boolean z14, int i15, int i16, int i17) {
        this.$modifier = modifier;
        this.$paddingFromBaseline = f2;
        this.$outerPadding = f3;
        this.$backgroundColor = j4;
        this.$strokeColor = j5;
        this.$strokeWidth = j6;
        this.$cornerPosition = calendarMood7;
        this.$selected = z8;
        this.$enabled = z9;
        this.$state = z10;
        this.$animateBorderColor = z11;
        this.$elevation = f12;
        this.$innerColor = j13;
        this.$outerSurfaceVisible = z14;
        this.$$changed = i15;
        this.$$changed1 = i16;
        this.$defaultFlags = i17;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer)obj;
        ((Integer)obj2).intValue();
        int i = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        int i2 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed1);
        boolean z = this.$outerSurfaceVisible;
        int i3 = this.$defaultFlags;
        MoodCalendarKt.ItemSurface(this.$modifier, this.$paddingFromBaseline, this.$outerPadding, this.$backgroundColor, this.$strokeColor, this.$strokeWidth, this.$cornerPosition, this.$selected, this.$enabled, this.$state, this.$animateBorderColor, this.$elevation, this.$innerColor, z, composer, i, i2, i3);
        return Unit.INSTANCE;
    }
}
