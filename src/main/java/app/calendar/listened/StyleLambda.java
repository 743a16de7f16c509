/*
 * Captures every argument of a MoodBar call so the bar can be drawn later through the two-argument
 * invoke. The arguments are a modifier, a width and height, three colors, a shape, four booleans,
 * an elevation, a duration and three change masks. Nothing is computed at construction.
 */
package app.calendar.listened;

import androidx.compose.runtime.Composer;

import functions.Function2;

import kotlin.Unit;

import selection.ComposerUtils;

import ui.Modifier;

public final class StyleLambda implements Function2 {

    public final Modifier modifier;
    public final float width;
    public final float height;
    public final long color1;
    public final long color2;
    public final long color3;
    public final Shape shape;
    public final boolean enabled;
    public final boolean checked;
    public final boolean selected;
    public final boolean visible;
    public final float elevation;
    public final long duration;
    public final int flags2;
    public final int flags;
    public final int flags3;

    /**
     * The constructor takes flags before flags2, and invoke must keep each in its own MoodBar
     * slot. Mixing them up would hand each mask to the wrong parameter.
     */
    public StyleLambda(Modifier modifier, float width, float height, long color1, long color2, long color3, Shape shape, boolean enabled, boolean checked, boolean selected, boolean visible, float elevation, long duration, int flags, int flags2, int flags3) {
        this.modifier = modifier;
        this.width = width;
        this.height = height;
        this.color1 = color1;
        this.color2 = color2;
        this.color3 = color3;
        this.shape = shape;
        this.enabled = enabled;
        this.checked = checked;
        this.selected = selected;
        this.visible = visible;
        this.elevation = elevation;
        this.duration = duration;
        this.flags = flags;
        this.flags2 = flags2;
        this.flags3 = flags3;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        ((Number)changedArg).intValue();

        // Only flags gets bit 1 set, so 4 becomes updateChangedFlags(5). flags2 goes through
        // updateChangedFlags unchanged, and flags3 is passed as it is.
        int $changed = ComposerUtils.updateChangedFlags(flags | 1);
        int $changed2 = ComposerUtils.updateChangedFlags(flags2);
        long duration = this.duration;
        int $changed3 = flags3;
        // The caller's changed argument plays no part here. All three masks come from
        // construction.
        MoodCalendarKt.MoodBar(modifier, width, height,
                color1, color2, color3, shape, enabled, checked, selected, visible, elevation, duration,
                (Composer) composerArg,
                $changed, $changed2,
                $changed3);

        return Unit.INSTANCE;
    }
}
