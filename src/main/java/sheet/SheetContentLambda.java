/*
 * Restart lambda for BottomSheetLayout.render. It holds every argument of one render call along
 * with the caller's changed and defaults masks. On invoke it calls render again with the composer
 * it is handed.
 */
package sheet;

import androidx.compose.runtime.Composer;

import functions.Function2;

import app.ui.components.HeaderAction;

import kotlin.Unit;

import lambda.ComposeLambda;

import modifier.Modifier;

import runtime.ComposerKt;

public final class SheetContentLambda implements Function2 {

    public final Modifier modifier;

    public final String title;

    public final HeaderAction firstAction;

    public final HeaderAction secondAction;

    public final boolean applyInsetsPadding;
    public final boolean contentFlag;
    public final boolean showBackPill;
    public final boolean skipEndInsets;
    public final ComposeLambda content;
    /**
     * The caller's flags from the original call; invoke sets bit 0 on them and passes them through
     * updateChangedFlags instead of using the flags it receives.
     */
    public final int changed;
    /**
     * Passed back unchanged, so the same arguments fall back to their defaults on every restart.
     */
    public final int defaults;

    public SheetContentLambda(Modifier modifier, String title, HeaderAction firstAction, HeaderAction secondAction, boolean applyInsetsPadding, boolean contentFlag, boolean showBackPill, boolean skipEndInsets, ComposeLambda content, int changed, int defaults) {
        this.modifier = modifier;
        this.title = title;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.applyInsetsPadding = applyInsetsPadding;
        this.contentFlag = contentFlag;
        this.showBackPill = showBackPill;
        this.skipEndInsets = skipEndInsets;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        int updateChangedFlags = ComposerKt.updateChangedFlags(this.changed | 1);
        BottomSheetLayout.render(this.modifier, this.title, this.firstAction, this.secondAction, this.applyInsetsPadding, this.contentFlag, this.showBackPill, this.skipEndInsets, this.content, composer, updateChangedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
