/*
 * Captures every argument of a Tooltip.showTooltip call, including the caller's changed and
 * defaults flags, so the call can be made again with the same values. invoke only unboxes the
 * Integer it is given and rebuilds the call from the stored fields alone.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;

import functions.Function2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import recompose.ChangedFlags;

import text.TextStyle2;

import ui.Modifier;

public final class ControlButtonContent implements Function2 {

    public final String title;
    public final float progress;
    public final boolean enabled;
    public final StrapiDataSource dataSource;
    public final Function0 onClick;
    public final Modifier.Companion modifier;
    public final ShareStatisticsKt statistics;
    public final int index;
    public final TextStyle2 textStyle;
    public final Function0 onDismiss;
    /**
     * These are the changed flags of the captured call; invoke sets their lowest bit and then
     * passes them through updateChangedFlags.
     */
    public final int changed;
    /**
     * The defaults mask of the captured call is forwarded to showTooltip as is.
     */
    public final int defaults;

    public ControlButtonContent(String title, float progress, boolean enabled, StrapiDataSource dataSource,
                                Function0 onClick, Modifier.Companion modifier, ShareStatisticsKt statistics,
                                int index, TextStyle2 textStyle, Function0 onDismiss, int changed, int defaults) {
        this.title = title;
        this.progress = progress;
        this.enabled = enabled;
        this.dataSource = dataSource;
        this.onClick = onClick;
        this.modifier = modifier;
        this.statistics = statistics;
        this.index = index;
        this.textStyle = textStyle;
        this.onDismiss = onDismiss;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The Integer passed next to the composer is only unboxed, so a value of another boxed
        // type fails the cast.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        String title = this.title;
        float progress = this.progress;
        boolean enabled = this.enabled;
        StrapiDataSource dataSource = this.dataSource;
        Function0 onClick = this.onClick;
        Modifier.Companion modifier = this.modifier;
        ShareStatisticsKt statistics = this.statistics;
        int index = this.index;
        TextStyle2 textStyle = this.textStyle;
        Function0 onDismiss = this.onDismiss;
        int changed = this.changed;
        int defaults = this.defaults;
        // For example, a stored changed of 0 becomes 1 before updateChangedFlags, so the lowest
        // bit is always set on replay, whatever the original value.
        int updateChangedFlags = ChangedFlags.updateChangedFlags(changed | 1);
        Tooltip.showTooltip(title, progress, enabled, dataSource, onClick, modifier, statistics, index, textStyle, onDismiss, composer, updateChangedFlags, defaults);
        return Unit.INSTANCE;
    }
}
