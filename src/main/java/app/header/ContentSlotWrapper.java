/*
 * Wraps one of two composable calls, a sheet header or a continue button, each taking a modifier,
 * a label and a Function0-typed action. The constructor used fixes kind, and invoke switches on
 * kind to pick the call.
 */
package app.header;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.brarivel.ui3.BedtimeExplainerKt;
import app.brarivel.ui3.VisibilityThresholdAction;

import app.onboarding.discount.ContentUtils;

import lambdas.TwoArgFunction;

import ui.ModifierChain;

public final class ContentSlotWrapper implements TwoArgFunction {
    /**
     * Set only by the constructors: 0 for the SheetHeaderAction form, 1 for the
     * VisibilityThresholdAction form.
     */
    public final int kind;
    public final String label;
    public final Function0 content;
    public final ModifierChain modifier;
    public final int changedFlags;

    /**
     * Each constructor accepts only its own action type, so the cast in invoke always matches the
     * stored content for that kind.
     */
    public ContentSlotWrapper(String label, VisibilityThresholdAction content, ModifierChain modifier, int changedFlags) {
        this.kind = 1;
        this.label = label;
        this.content = content;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    public ContentSlotWrapper(ModifierChain modifier, SheetHeaderAction content, String label, int changedFlags) {
        this.kind = 0;
        this.modifier = modifier;
        this.content = content;
        this.label = label;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Example: new ContentSlotWrapper(label, action, modifier, 0) stores kind 1, so invoke
        // reaches BedtimeExplainerKt.ContinueButton through the default branch.
        switch (this.kind) {
            case 0: {
                SheetHeaderAction image = (SheetHeaderAction) this.content;
                SheetHeaderKt.SheetHeader(
                        this.modifier,
                        image,
                        this.label,
                        composer,
                        ContentUtils.spreadBits(this.changedFlags | 1)
                );
                return Unit.INSTANCE;
            }
            // Both branches set bit 0 of changedFlags and pass it through spreadBits; only the
            // argument order differs, with the label first here and the modifier first for
            // SheetHeader.
            default: {
                VisibilityThresholdAction buttonContent = (VisibilityThresholdAction) this.content;
                ModifierChain modifier = this.modifier;
                BedtimeExplainerKt.ContinueButton(
                        this.label,
                        buttonContent,
                        modifier,
                        composer,
                        ContentUtils.spreadBits(this.changedFlags | 1)
                );
                return Unit.INSTANCE;
            }
        }
    }
}
