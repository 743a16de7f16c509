/*
 * Function2 that branches on the kind given as its third constructor argument. Kind 0 draws
 * PersonalizationScreenContent from a PersonalizationState. Kind 1 calls Content on a
 * ComposableContent. Any other kind draws WebViewBottomSheet for an AppNavigator. The stored
 * target is cast to the type its branch expects, so the object and the kind passed together must
 * match.
 */
package personalization.screen;

import app.selection.ChangedBits;

import kotlin.Unit;

import components.ComposableContent;

import glide.AppNavigator;

import yf.WebViewHostKt;

import androidx.compose.runtime.Composer;

public final class SwitchComposable implements kotlin.jvm.functions.Function2 {

    public final int kind;
    public final Object target;

    public SwitchComposable(Object obj, int i, int i2) {
        // Only the third argument selects the branch; any value besides 0 and 1 takes the default
        // branch.
        this.kind = i2;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int $changed = ChangedBits.updateChangedFlags(1);
                PersonalizationScreenKt.PersonalizationScreenContent((PersonalizationState) this.target, composer, $changed);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                int $changed2 = ChangedBits.updateChangedFlags(1);
                ((ComposableContent) this.target).Content(composer2, $changed2);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                // Unlike the other two branches, this one passes 9 instead of 1 to
                // updateChangedFlags, and the value is fixed.
                int $changed3 = ChangedBits.updateChangedFlags(9);
                WebViewHostKt.WebViewBottomSheet((AppNavigator) this.target, composer3, $changed3);
                return Unit.INSTANCE;
        }
    }
}
