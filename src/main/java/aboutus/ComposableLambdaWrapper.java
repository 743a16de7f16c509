/*
 * Composable callback that dispatches on switchId to one of three content functions. It casts the
 * single stored content object to whatever that branch expects: a CloseLambda for the about
 * screen, a Modifier for ModifierContent, or an AppNavigator for the web-view bottom sheet.
 */
package aboutus;

import app.brarivel.navigation.CloseLambda;

import app.screens.ModifierContentKt;

import androidx.compose.runtime.Composer;

import compose.ChangedFlagsKt;

import kotlin.Unit;

import functions.Function2;

import ui.Modifier;

import glide.AppNavigator;

import yf.WebViewHostKt;

public final class ComposableLambdaWrapper implements Function2 {
    public final int switchId;
    public final Object content;

    public ComposableLambdaWrapper(Object content, int i, int switchId) {
        this.switchId = switchId;
        this.content = content;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Every switchId other than 0 or 1, negatives included, reaches the web-view branch. In
        // that branch content must be an AppNavigator, or the cast throws.
        switch (this.switchId) {
            case 0: {
                int changed = ChangedFlagsKt.updateChangedFlags(1);
                AboutUsScreenKt.AboutUsScreen((CloseLambda) this.content, composer, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                // Each branch passes its own constant to updateChangedFlags: 1, 7 or 9.
                int changed = ChangedFlagsKt.updateChangedFlags(7);
                ModifierContentKt.ModifierContent((Modifier) this.content, composer,changed);
                return Unit.INSTANCE;
            }
            default: {
                int changed = ChangedFlagsKt.updateChangedFlags(9);
                WebViewHostKt.WebViewBottomSheet((AppNavigator) this.content, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
