/*
 * Replays a composable call with the arguments captured at construction, so a restart scope can
 * run it again. The variant picks the target: 0 calls PhoneCodeConfirmationContent with a
 * PhoneCodeConfirmationState and a ContentLambda, and any other value calls ModifierContent with a
 * Modifier and a ComposeLambda.
 */
package auth;

import androidx.compose.runtime.Composer;

import base.ComposableTarget;

import content.ModifierContentKt;

import functions.Function2;

import kotlin.Unit;

import lambda.ComposeLambda;

import modifier.Modifier;

import runtime.ComposerKt;

public final class ComposableInvoker implements Function2 {

    public final int variant;

    /**
     * Cast in invoke according to the variant, so it must be a PhoneCodeConfirmationState for
     * variant 0 and a Modifier otherwise, or invoke throws ClassCastException.
     */
    public final Object target;

    public final ComposableTarget content;

    public final int changed;

    public ComposableInvoker(Object target, ComposableTarget content, int changed, int variant) {
        this.variant = variant;
        this.target = target;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // The flags passed in at call time are unboxed and dropped; the stored flags with
                // bit 0 set go through updateChangedFlags instead.
                int updateChangedFlags = ComposerKt.updateChangedFlags(this.changed | 1);
                PhoneCodeConfirmationScreen.PhoneCodeConfirmationContent((PhoneCodeConfirmationState) this.target, (ContentLambda) this.content, composer, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int updateChangedFlags2 = ComposerKt.updateChangedFlags(this.changed | 1);
                ModifierContentKt.ModifierContent((Modifier) this.target, (ComposeLambda) this.content, composer2, updateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
