/*
 * Two-way composable dispatcher. caseIndex 0 casts arg to String and draws a BenefitRow, and any
 * other index casts it to NavigationCoordinator and calls WebViewSheet.bottomSheetHost. The
 * argument's type must match the index, because the cast happens only at invoke.
 */
package app.onboarding.discount;

import androidx.compose.runtime.Composer;
import app.brarivel.navigation.NavigationCoordinator;
import app.webview.WebViewSheet;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextComposableInvoker implements Function2 {
    public final int caseIndex;

    public final Object arg;

    public TextComposableInvoker(Object obj, int changed, int id) {
        this.caseIndex = id;
        this.arg = obj;
    }

    @Override  // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int changed;
        Unit unit = Unit.INSTANCE;
        Composer composer;
        switch(this.caseIndex) {
            case 0: {
                composer = ((Composer)composerArg);
                // Both spreadBits calls return their inputs, 1 and 9, because neither value has
                // bits in positions 1 or 2 of a 3-bit group.
                changed = ContentUtils.spreadBits(1);
                SecretDiscountSubscriptionScreenKt.BenefitRow(((String)this.arg), composer, changed);
                return unit;
            }
            default: {
                composer = ((Composer)composerArg);
                changed = ContentUtils.spreadBits(9);
                WebViewSheet.bottomSheetHost(((NavigationCoordinator)this.arg), composer, changed);
                return unit;
            }
        }
    }
}
